package com.mc.session.utils;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.mc.session.ui.act.chat.ChatActivity;

/**
 * 封装一个让字一个一个跳出来的一个工具
 */
public class TiaoZiUtil {

	/**
	 * Each instance keeps its own view, text, delay and length, so two rows can type at once.
	 */
	private TextView tv;
	private String text;
	private long time;
	private int length;
	private int nn;
	private  OnTextPrintListener mOnTextPrintListener;
	private boolean isStop = false;
	public interface OnTextPrintListener{
		void loading();

		void loadingCompleted(String tvString);
	}
	/**
	 * 构造方法
	 * @param textView		//要让字跳的那个控件
	 * @param text		//要跳的字符串
	 * @param time		//每个字跳的时间间隔(ms)
	 */
	public TiaoZiUtil(TextView textView,String text,long time){
		tv = textView;
		this.text = text;
		this.time = time;
		length = this.text.length();
		// Starts at 0, so the first frame shows an empty string before any character appears.
		startTv(0);
		isAnim = true;

	}
	public boolean isAnim;

	/**
	 * Only restarts printing when the previous run has finished; while running, the new length is
	 * picked up by the next length check.
	 */
	public void addStr(String content) {
		int length = this.length;
		
		text = text + content;
		this.length = text.length();
		if (isStop) {
			// Resumes at the old end, e.g. old length 5 restarts at 5 and shows the text up to index 5,
			// so an empty addition stays in range.
			startTv(length);
		}
		
	}
	/**
	 * 开启线程让字开始跳
	 * @param n     //开始位置
	 */
	public void startTv(final int n){
		isStop=false;
		// Each character spawns a new thread that sleeps and then recurses, so a 100-character
		// text uses about 101 short-lived threads in sequence.
		new Thread(() -> {

			try {
				// n must be between 0 and length, or substring throws, which only
				// InterruptedException is not caught for.
				String shown = text.substring(0,n);
				tv.post(() -> {
					if (mOnTextPrintListener!=null){
						mOnTextPrintListener.loading();
					}
					tv.setText(shown);

					tv.setMovementMethod(LinkMovementMethod.getInstance());


				});
				// Checked after the frame is posted, so a stop still shows the current prefix and
				// reports it as the completed text.
				if(ChatActivity.stopReplying){
					isStop = true;
					if (mOnTextPrintListener!=null){
						mOnTextPrintListener.loadingCompleted(shown);
					}
					return;
				}
				Thread.sleep(time);
				nn=n+1;
				if(nn<=length){
					startTv(n+1);
				}else{
					isStop=true;
					if (mOnTextPrintListener!=null){
						mOnTextPrintListener.loadingCompleted(shown);
					}
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}).start();
	}

	//设置监听
	public void setTextAnimationListener(OnTextPrintListener onTextPrintListener) {
		mOnTextPrintListener=onTextPrintListener;
	}
}
