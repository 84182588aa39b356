/*
 * Drives a voice chat screen: it records speech through the NUI engine, sends the recognized text
 * to a GPT task, polls for the answer and plays the answer's audio clips in order with ExoPlayer.
 * An integer currentState selects what handleState draws, and click handlers, NUI callbacks,
 * network callbacks and player events all change it. A main-thread Handler carries the timed work:
 * message 1 polls the answer, message 2 polls text-to-speech and message 3 ticks the recording
 * timer. The queue tts_url and its companion tts_url_cache are filled by the polls and drained one
 * clip at a time as each clip ends. Speech can only start after the token fetch has run nuiInit.
 */
package com.zalnorex.chatbot.ui.mediaGpt

import android.content.Intent
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast


import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.idst.nui.AsrResult
import com.alibaba.idst.nui.CommonUtils
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeNuiCallback
import com.alibaba.idst.nui.KwsResult
import com.alibaba.idst.nui.NativeNui
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.mb.deviceid.DeviceID
import com.mb.net.net.exception.ApiException
import com.mb.net.net.response.ICallback
import com.mc.session.bean.AliNuiEvent
import com.mc.session.bean.AliTokenBean
import com.mc.session.bean.ChatTtsBean
import com.mc.session.bean.HistoryBean
import com.mc.session.bean.PostQuestionResultBean
import com.mc.session.bean.QuestionResultBean
import com.mc.session.bean.chat.ChatMessage
import com.mc.session.net.SessionManager
import com.mc.session.ui.dialog.VoiceSelectorPop
import com.mc.session.utils.SessionUtil
import com.mp.common.base.BaseDataBindingActivity
import com.mp.common.biz.ConfigBiz
import com.mp.common.biz.UserBiz
import com.mp.common.db.RoomHelper
import com.mp.common.db.bean.ChatBean
import com.mp.common.db.bean.SessionBean
import com.mp.common.dialog.BuyVipVoiceDialog
import com.mp.common.utils.FileUtils
import com.mp.common.utils.LogUtils
import com.zalnorex.chatbot.ui.dialog.VoiceHistoryDialog

import java.util.Date

import news.chatbxt.bxtb.R
import news.chatbxt.bxtb.databinding.ActMediagptBinding

import org.json.JSONException
import org.json.JSONObject
import org.libpag.PAGFile
import org.libpag.PAGView

@Route(path = "/chatbot/MediaGptActivity")
class MediaGptActivity : BaseDataBindingActivity<ActMediagptBinding>(), INativeNuiCallback, Player.Listener {
    private val TAG = "MediaGptActivity"
    /**
     * Both fields are injected by ARouter from the route's extras; voiceType picks the start-up
     * path in initParams and the action taken after playback ends.
     */
    @Autowired @JvmField var voiceType = 0
    @Autowired @JvmField var path: String? = null
    /**
     * Built on first use with this activity as its listener, so clip endings arrive in
     * onPlaybackStateChanged and advance the tts_url queue.
     */
    private val mPlayer: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(Utils.getApp())
            .build().apply {
                addListener(this@MediaGptActivity)
            }
    }
    /**
     * Screen state read by handleState: 0 connecting animation, 1 ready to talk, 2 thinking
     * animation played once, 21 thinking loop, 3 speech output, 4 paused, 5 failed, 11 recording.
     */
    private var currentState = 0
    private val popupVipVoice by lazy { XPopup.Builder(this).asCustom(BuyVipVoiceDialog(this)) }
    /**
     * Set when recording starts; message 3 measures elapsed time from it.
     */
    private var voiceStartTime = 0L
    /**
     * Chosen from the history dialog or created in getAnswer; its creation time and id tie each
     * question and answer to one stored session.
     */
    var userSession: SessionBean? = null

    override fun initPresenter() {
        Log.e(TAG, "MediaGptActivity.initPresenter: $path")
    }

    /**
     * Starts the token fetch first; when it returns, nuiInit sets currentState to 1 or 5,
     * overriding any state set below once handleNuiData calls handleState.
     */
    override fun initParams() {
        binding.flVoice.visibility = View.INVISIBLE
        binding.tvVoiceType.visibility = View.GONE
        getNuiData(false)
        // Unlocked users always reach handleState here, with state 2 when voiceType is 1 and state
        // 0 otherwise; locked users get that only for voiceType 1.
        if (UserBiz.get().isUnlockVoice()) {
            if (voiceType == 1) {
                // Message 2 calls textToSpeech and re-sends itself every second until a TTS
                // response arrives.
                handle.sendEmptyMessage(2)
                currentState = 2
            }
            handleState()
        } else {
            if (voiceType == 1) {
                handle.sendEmptyMessage(2)
                currentState = 2
                handleState()
            } else if (voiceType == 2) {
                // Posted, so playback of path begins on a later main-loop turn rather than inside
                // initParams.
                handle.post { playbackAudio(path) }
            } else if (voiceType == 3) {
                showBuyVipVoiceDialog()
            }
        }
    }

    override fun initView() {
        binding.ivSetting.setOnClickListener {
            XPopup.Builder(this).setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                }
            }).asCustom(VoiceSelectorPop(this)).show()
        }
        // Picking a history entry replaces userSession, so later questions are sent with that
        // session's creation time and stored under its id.
        binding.ivHistory.setOnClickListener {
            XPopup.Builder(this).asCustom(VoiceHistoryDialog(this, object : VoiceHistoryDialog.OnHistoryDialogClickListener {
                override fun onItemClick(bean: HistoryBean?) {
                    bean?.bean?.let { userSession = it }
                }

                override fun onNewSession() {
                }
            })).show()
        }
    }

    /**
     * nowHandled selects the follow-up: true redraws the current state at once, false goes through
     * handleNuiData, which holds the connecting screen for at least 4 seconds measured from
     * joinTime.
     */
    private fun getNuiData(nowHandled: Boolean) {
        joinTime = System.currentTimeMillis()
        apiManager.getAliToken(this, object : ICallback<AliTokenBean?> {
            override fun onSuccess(data: AliTokenBean?) {
                // The token must be stored before nuiInit, because genInitParams reads its key and
                // token fields.
                aliTokenBean = data
                nuiInit()
                if (nowHandled) {
                    handleState()
                } else {
                    handleNuiData()
                }
                Log.e(TAG, "handleNuiData onSuccess: ")
            }

            override fun onFailure(e: ApiException?) {
                currentState = 5
                handleState()
                Log.e(TAG, "handleNuiData onFailure: ")
            }
        })
    }


    /**
     * Re-checks until more than 4000 ms have passed since joinTime. For example, a token arriving
     * after 1500 ms reposts with a 2500 ms delay; a check landing on exactly 4000 ms reposts with
     * zero delay.
     */
    private fun handleNuiData() {
        val current = System.currentTimeMillis() - joinTime
        Log.e(TAG, "handleNuiData1: $current")
        if (current > 4000) {
            handleState()
            // Skipped on failure, so the "connect failed" label set by handleState stays.
            if (currentState != 5) binding.tvVoiceType.text = "Wake-up and Input"
        } else
            handle.postDelayed(Runnable {
                handleNuiData()
                Log.e(TAG, "handleNuiData2: ${System.currentTimeMillis() - joinTime}")
                Log.e(TAG, "--------------")
            }, 4000 - current)
    }

    /**
     * After the first success, later calls (from getNuiData(true) after playback) only set state 1
     * and keep the existing engine and recorder.
     */
    private fun nuiInit() {
        if (mInit) {
            currentState = 1
            return
        }
        Log.e(TAG, "nuiInit: ")
        var ret = 0
        // Releases any earlier recorder before replacing it, so a retried init does not keep the
        // old one open.
        mAudioRecorder?.release()
        // 16 kHz mono 16-bit PCM with a 640 * 4 = 2560 byte buffer, which holds 1280 samples, 80
        // ms of audio; onNuiNeedAudioData reads from this recorder.
        mAudioRecorder = AudioRecord(
            MediaRecorder.AudioSource.DEFAULT,
            16000, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
            WAVE_FRAM_SIZE * 4
        )
        val asset_path = CommonUtils.getModelPath(this)
        val debug_path = getExternalCacheDir()?.absolutePath + "/debug_" + System.currentTimeMillis()
        FileUtils.createDir(debug_path)
        CommonUtils.copyAssetsData(this)
        ret = nuiInstance.initialize(
            this,
            genInitParams(asset_path, debug_path),
            Constants.LogLevel.LOG_LEVEL_VERBOSE,
            true
        )
        Log.e(TAG, "result = $ret")
        binding.tvVoiceType.visibility = View.VISIBLE
        binding.tvVoiceType.text = "connecting"
        // A return code of 0 marks success; any other code shows the failed screen once
        // handleState runs.
        if (ret == 0) {
            mInit = true
            currentState = 1
        } else {
            Log.e(TAG, "getMsgWithErrorCode: $ret")
            currentState = 5
        }
        // Runs whether or not initialize succeeded.
        nuiInstance.setParams(genParams())
    }

    /**
     * Network and NUI callbacks may arrive off the main thread, so the call reposts itself to the
     * main Handler before touching views.
     */
    private fun handleState() {
        if (getMainLooper() != Looper.myLooper()) {
            handle.post { handleState() }
            return
        }
        // The play/pause button hides only in state 0; llFinish is activated only in the ready
        // state 1.
        binding.ivPlayState.setVisibility(if (currentState != 0) View.VISIBLE else View.GONE)
        binding.llFinish.setActivated(currentState == 1)
        when (currentState) {
            0 -> handlePag()
            1 -> talkLayout()
            // State 2 swaps the button to its stop icon and hides the voice frame; handlePag then
            // plays the thinking animation once.
            2 -> {
                binding.ivPlayState.setImageResource(R.drawable.ic_gpt_stop)
                binding.flVoice.visibility = View.INVISIBLE
                handlePag()
            }
            3 -> {
                binding.flContent.removeAllViews()
                binding.tvVoiceType.text = "Speech Output"
                val gifImageView = ImageView(this)
                gifImageView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                Glide.with(this).asGif().load(R.drawable.talking).into(gifImageView)
                binding.flContent.addView(gifImageView)
            }
            4 -> {
                binding.flContent.removeAllViews()
                val gifImageView = ImageView(this)
                gifImageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                gifImageView.setImageResource(R.drawable.ic_gpt_session_pause)
                binding.flContent.addView(gifImageView)
                binding.tvVoiceType.text = "Pause"
            }
            5 -> {
                binding.tvVoiceType.text = "connect failed"
                binding.flContent.removeAllViews()
                val gifImageView = ImageView(this)
                gifImageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                gifImageView.setImageResource(R.drawable.ic_connect_failed)
                binding.flContent.addView(gifImageView)
            }
            // Recording state: the start animation fills the content area while the finish button
            // shows a looping animation and becomes visible.
            11 -> {
                binding.llFinish.visibility = View.VISIBLE
                binding.flContent.removeAllViews()
                val pagView = PAGView(this)
                pagView.setComposition(PAGFile.Load(assets, "ic_start_voice.pag"))
                pagView.setRepeatCount(-1)
                pagView.play()
                binding.flContent.addView(pagView)

                with(binding.pagViewFinish) {
                    setComposition(PAGFile.Load(assets, "ic_voiceing.pag"))
                    setRepeatCount(-1)
                    play()
                }
            }
            else -> {
            }
        }

    }

    /**
     * Parameters passed to setParams after initialize; intermediate results are switched on. A
     * JSON error leaves the empty string.
     */
    private fun genParams(): String {
        var params = ""
        try {
            val nls_config = JSONObject()
            nls_config.put("enable_intermediate_result", true)

            params = JSONObject().apply {
                put("nls_config", nls_config)
                put("service_type", 4)
            }.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return params
    }

    /**
     * Pauses any clip before the purchase dialog shows, so audio does not continue behind it.
     */
    private fun showBuyVipVoiceDialog() {
        mPlayer.pause()
        popupVipVoice.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request and result code pair closes the purchase popup, and only if it is
        // still showing.
        if (requestCode == 100001 && resultCode == 100002) {
            if (popupVipVoice.isShow) {
                popupVipVoice.dismiss()
            }
        }
    }

    override fun initEvent() {
        // For unlocked users this toggles: from pause or failure it returns to state 1; from any
        // other state it stops the player and clears every pending Handler message (polling, TTS
        // retries, timer), then enters state 4.
        binding.ivPlayState.setOnClickListener {
            if (UserBiz.get().isUnlockVoice()) {
                currentState = if (currentState == 4 || currentState == 5) {
                    binding.ivPlayState.setImageResource(R.drawable.ic_gpt_pause)
                    1
                } else {
                    binding.ivPlayState.setImageResource(R.drawable.ic_gpt_start)
                    mPlayer.stop()
                    handle.removeCallbacksAndMessages(null)
                    4
                }
                handleState()
            } else {
                showBuyVipVoiceDialog()
            }
        }

        // Taps on the background resume from pause or failure, or pause while thinking (state 21),
        // by reusing the button's handler.
        binding.root.setOnClickListener {
            if (currentState == 4 || currentState == 21 || currentState == 5) {
                binding.ivPlayState.performClick()
            }
        }

        binding.llStart.setOnClickListener {
            // Empties both clip lists and the pending text, so a new question starts with no
            // queued audio and no carried-over sentences.
            tts_url.clear()
            tts_url_cache.clear()
            isSend = false
            result = ""
            if (UserBiz.get().isUnlockVoice()) {
                voiceStartTime = System.currentTimeMillis()
                binding.tvVoiceTime.visibility = View.VISIBLE
                // Message 3 starts the 100 ms timer tick, which finishes the recording on its own
                // at 60 seconds.
                handle.sendEmptyMessage(3)
                binding.tvVoiceType.text = "Speech Recognition"
                currentState = 11
                handleState()
                // The dialog starts in VadMode.TYPE_P2T with the parameters from genDialogParams.
                // If the engine is not ready yet, one retry runs after 2000 ms and its return code
                // is not checked.
                handle.post {
                    if (mInit) {
                        val ret = nuiInstance.startDialog(
                            Constants.VadMode.TYPE_P2T,
                            genDialogParams()
                        )
                        Log.e(TAG, "start done with $ret")
                    } else {
                        handle.postDelayed({
                            nuiInstance.startDialog(
                                Constants.VadMode.TYPE_P2T,
                                genDialogParams()
                            )
                        }, 2000)
                        Log.e(TAG, "录音初始化中失败")
                    }
                }
            } else {
                showBuyVipVoiceDialog()
            }

            LogUtils.d(TAG, "MediaGptActivity.initEvent: ACTION_DOWN")
        }
        // Stops the timer and sets isSend before stopDialog and sendAnswer, so sendAnswer can act
        // at once and a sentence end arriving later can still send its text.
        binding.llFinish.setOnClickListener {
            handle.removeMessages(3)
            binding.tvVoiceTime.visibility = View.GONE
            LogUtils.d(TAG, "MediaGptActivity.initEvent: ACTION_UP")
            binding.tvVoiceType.text = "Intent Understanding and Processing"
            isSend = true
            currentState = 2
            handleState()
            handle.postDelayed({
                binding.tvVoiceType.text = "Response Generation"
            }, 500)
            nuiInstance.stopDialog()
            sendAnswer()
        }

        binding.bt1.setOnClickListener {
            // Queues one fixed clip without starting playback; it plays only when a later clip
            // ending or writeLoading takes it from the queue.
            tts_url.add("https://media.example/video/2f87bfb15612cea825430e7247dc6075/2f87bfb15612cea825430e7247dc6075.wav")
        }
    }

    /**
     * Builds a fresh animation view for the current state and replaces the content area with it.
     * State 2 plays once, then onAnimationEnd switches to state 21 and calls itself again to loop
     * the second animation.
     */
    private fun handlePag() {
        val pagView = PAGView(this)
        pagView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        when (currentState) {
            0 -> {
                pagView.setComposition(PAGFile.Load(assets, "gpt_connect.pag"))
                pagView.setRepeatCount(-1)
            }
            21 -> {
                pagView.setRepeatCount(-1)
                pagView.setComposition(PAGFile.Load(assets, "gpt_think_deeply1.pag"))
            }
            2 -> {
                pagView.setRepeatCount(1)
                pagView.setComposition(PAGFile.Load(assets, "gpt_think_deeply0.pag"))
            }
        }
        binding.flContent.removeAllViews()
        binding.flContent.addView(pagView)
        pagView.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationStart(pagView: PAGView) {

            }

            override fun onAnimationEnd(pagView: PAGView) {
                Log.e(TAG, "onAnimationEnd: ")
                // The check makes the switch happen only if nothing else changed the state while
                // the single play ran.
                if (currentState == 2) {
                    currentState = 21
                    handlePag()
                }
            }

            override fun onAnimationCancel(pagView: PAGView) {
                Log.e(TAG, "onAnimationCancel: ")
            }

            override fun onAnimationRepeat(pagView: PAGView) {

            }

            override fun onAnimationUpdate(pagView: PAGView) {


            }
        })

        pagView.play()
    }

    /**
     * Ready state: loops the start animation and shows the start button in place of the finish
     * button.
     */
    private fun talkLayout() {
        with(binding) {
            flVoice.visibility = View.VISIBLE
            flContent.removeAllViews()

            with(PAGView(this@MediaGptActivity)) {
                setComposition(PAGFile.Load(assets, "ic_start_voice.pag"))
                setRepeatCount(-1)
                play()
                flContent.addView(this)
            }

            llStart.visibility = View.VISIBLE
            llFinish.visibility = View.GONE
        }
    }

    /**
     * Always returns "{}", since an empty JSONObject serializes that way; the string is logged
     * before return.
     */
    private fun genDialogParams(): String {
        return try {
            JSONObject().toString()
        } catch (e: JSONException) {
            e.printStackTrace()
            ""
        }.apply {
            Log.e(TAG, "dialog params: $this")
        }
    }

    /**
     * A null URL does nothing. Otherwise it prepares and plays the clip at once and shows the
     * speech output state; its end comes back through onPlaybackStateChanged.
     */
    private fun playbackAudio(url: String?) {
        if (url == null) {
            return
        }
        LogUtils.eTag("LOGTAG:::", "MediaGptActivity.playbackAudio: $url")
        val dataSourceFactory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, AppUtils.getAppPackageName())
        )
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
            .createMediaSource(MediaItem.fromUri(url))
        mPlayer.prepare(mediaSource)
        mPlayer.playWhenReady = true
        currentState = 3
        handleState()
    }

    //Nui回调
    override fun onNuiEventCallback(
        event: Constants.NuiEvent?,
        resultCode: Int,
        arg2: Int,
        kwsResult: KwsResult?,
        asrResult: AsrResult?
    ) {
        Log.e(TAG, "event=$event")
        when (event) {
            // Posts an empty task; speech start only logs.
            Constants.NuiEvent.EVENT_VAD_START -> {
                handle.post {

                }
                Log.e(TAG, "onNuiEventCallback:EVENT_VAD_START ")
            }
            Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE -> {
                Log.e(TAG, "onNuiEventCallback:EVENT_TRANSCRIBER_COMPLETE ")
            }
            Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT -> {
                Log.e(TAG, "onNuiEventCallback: ${asrResult?.asrResult}")
            }
            Constants.NuiEvent.EVENT_SENTENCE_START -> {
                Log.e(TAG, "onNuiEventCallback: ${asrResult?.asrResult}")

            }
            // Each finished sentence is appended to result. Finish sets isSend, ends the dialog and
            // sends the result; before that sendAnswer does nothing. Results that arrive while
            // paused are dropped.
            Constants.NuiEvent.EVENT_SENTENCE_END -> {
                Log.e(TAG, "onNuiEventCallback:EVENT_SENTENCE_END ")
                // A sentence that ends while paused adds nothing to result.
                if (currentState == 4)
                    return
                val nuiEvent = GsonUtils.getGson().fromJson<AliNuiEvent>(asrResult?.asrResult, AliNuiEvent::class.java)
                if (nuiEvent != null) {
                    Log.e(TAG, "EVENT_SENTENCE_END-->: ${nuiEvent.payload?.result}")
                    // result is reset to "" by llStart, so sentences concatenate from an empty
                    // string.
                    result = result + nuiEvent.payload?.result
                    handle.post {
                        sendAnswer()
                    }
                }
            }
            // Any recognition error moves to the failed state 5.
            Constants.NuiEvent.EVENT_ASR_ERROR -> {
                Log.e(TAG, "ERROR with1 $resultCode ")
                Log.e(TAG, "ERROR with2 ${asrResult?.asrResult} ")
                currentState = 5
                handleState()
            }
            Constants.NuiEvent.EVENT_DIALOG_EX -> {
                //获取扩展字段
                Log.e(TAG, "dialog extra message = " + asrResult?.asrResult)
            }
        }
    }

    /**
     * Acts only after llFinish sets isSend. Empty text returns to state 1 but leaves isSend set,
     * so a sentence that ends later is sent by the next call; non-empty text is sent and both
     * fields reset. Both branches stop the recorder and cancel the dialog.
     */
    private fun sendAnswer() {
        LogUtils.d("LOGTAG:::", "MediaGptActivity.sendAnswer: $isSend" )
        LogUtils.d("LOGTAG:::", "MediaGptActivity.sendAnswer: $result" )
        if (isSend) {
            if (result.isNullOrEmpty()) {
                currentState = 1
            } else {
                currentState = 2
                getAnswer(result)
                isSend = false
                result = ""
            }
            handleState()
            mAudioRecorder?.stop()
            nuiInstance.cancelDialog()
        }

    }

    /**
     * The session's creation time in milliseconds is sent, or 0 when no session exists yet.
     */
    private fun getAnswer(question: String?) {
        question ?: return
        val time = userSession?.creationTime?.time ?: 0L
        apiManager.gptTask(
            question,
            ConfigBiz.get().moduleVersion,
            oldQuestion,
            "",
            time,
            2,
            this,
            object : ICallback<PostQuestionResultBean?> {
                override fun onSuccess(data: PostQuestionResultBean?) {
                    Log.e(TAG, "onSuccess: ")
                    postQuestion = data
                    if (postQuestion != null) {
                        // A first question creates a session titled from the question; its
                        // database id is only known once saveSession calls back.
                        if (userSession == null) {
                            userSession = SessionUtil.get().createUserSession(
                                question,
                                ConfigBiz.get().moduleVersion,
                                1
                            )
                            RoomHelper.get().saveSession(object : com.mp.common.db.ICallback<Long?> {
                                override fun onSuccess(id: Long?) {
                                    if (id != null) {
                                        userSession?.id = id
                                        userSession?.let {
                                            ChatMessage.createTextSendMessage(it.getTitle(), it.getId())
                                        }
                                    }
                                }

                                override fun onFailure(e: Throwable?) {
                                    // On save failure the id is set to 0.
                                    userSession?.id = 0L
                                }
                            }, userSession)
                        } else {
                            userSession?.let { ChatMessage.createTextSendMessage(question, it.getId()) }
                        }
                        // Message 1 starts polling the answer with circulateVoice after 500 ms.
                        handle.sendEmptyMessageDelayed(1, 500)
                    }

                }

                // On failure the state becomes 5 and every pending Handler message is cleared, so
                // no poll or timer continues.
                override fun onFailure(e: ApiException?) {
                    Log.e(TAG, "onFailure: ")
                    Toast.makeText(this@MediaGptActivity, e?.errorMsg ?: "请求出错了", Toast.LENGTH_SHORT).show()
                    currentState = 5
                    handleState()
                    handle.removeCallbacksAndMessages(null)
                }
            })
    }

    /**
     * Only the first successful response is used: toSpeech blocks later ones, and each response,
     * failed or not, cancels the pending message 2 retry.
     */
    private fun textToSpeech() {
        if (path.isNullOrBlank()) {
            return
        }
        apiManager.getTts(path, 0, 0f, 0f, this, object : ICallback<ChatTtsBean?> {
            override fun onSuccess(data: ChatTtsBean?) {
                handle.removeMessages(2)
                if (toSpeech) {
                    return
                }
                toSpeech = true
                // The returned URLs join the queue and the first is played on the main thread.
                data?.url?.let { tts_url.addAll(it) }
                handle.post {
                    if (tts_url.isNotEmpty()) {
                        playbackAudio(tts_url.removeAt(0))
                    }
                }
            }

            override fun onFailure(e: ApiException?) {
                handle.removeMessages(2)
            }
        })
    }

    /**
     * Needs a task id from gptTask; without one it returns and polling stops.
     */
    private fun circulateVoice() {
        if (postQuestion?.task_id.isNullOrEmpty()) {
            return
        }
        val time = userSession?.creationTime?.time ?: 0L
        apiManager.gptWrite(
            postQuestion!!.task_id,
            postQuestion!!.question,
            ConfigBiz.get().moduleVersion,
            2,
            time,
            this,
            object : ICallback<QuestionResultBean?> {
                override fun onSuccess(data: QuestionResultBean?) {
                    // While paused, responses are ignored and no new poll is scheduled, so polling
                    // ends.
                    if (currentState == 4)
                        return
                    if (data != null) {
                        // Status 1 schedules another poll through writeLoading; status 2 ends
                        // polling in writeCompleted; any other status schedules nothing, so
                        // polling stops.
                        when (data.status) {
                            1 -> writeLoading(data)
                            2 -> writeCompleted(data)
                        }
                    }
                }

                override fun onFailure(e: ApiException?) {
                    if (currentState == 4)
                        return
                    Toast.makeText(
                        this@MediaGptActivity,
                        e?.errorMsg ?: "请求出错了",
                        Toast.LENGTH_SHORT
                    ).show()
                    currentState = 5
                    handleState()
                    handle.removeCallbacksAndMessages(null)
                }
            })
    }


    //llm loading answer
    fun writeLoading(data: QuestionResultBean) {
        // tts_url is the play queue and tts_url_cache holds every URL already queued, so repeated
        // polls that return the growing list only enqueue new entries. Playback starts only when
        // no clip is playing or loading; later clips follow from STATE_ENDED.
        if (!data.ttsUrl.isNullOrEmpty() && tts_url_cache != data.ttsUrl) {
            // For example, with the cache holding [a, b] and the response [a, b, c], list is [c];
            // c is queued and cached.
            val list = data.ttsUrl.filter { !tts_url_cache.contains(it) }
            tts_url.addAll(list)
            tts_url_cache.addAll(list)
            if (!mPlayer.isPlaying && mPlayer.playbackState != Player.STATE_BUFFERING) {
                playbackAudio(tts_url.removeAt(0))
            }
        }
        // Repolls every 500 ms while the answer is still being written.
        handle.sendEmptyMessageDelayed(1, 500)
    }

    //llm completed answer
    fun writeCompleted(data: QuestionResultBean) {
        if (!data.ttsUrl.isNullOrEmpty()) {
            if (tts_url_cache != data.ttsUrl) {
                val list = data.ttsUrl.filter { !tts_url_cache.contains(it) }
                tts_url.addAll(list)
                tts_url_cache.addAll(list)
                if (!mPlayer.isPlaying && mPlayer.playbackState != Player.STATE_BUFFERING) {
                    playbackAudio(tts_url.removeAt(0))
                }
            }
            // Only runs with a session; the answer is then stored under that session's id, both as
            // its description and as a new chat row.
            userSession?.let {
                RoomHelper.get().updateDescribe(
                    object : com.mp.common.db.ICallback<Int?> {
                        override fun onSuccess(data: Int?) {
                        }

                        override fun onFailure(e: Throwable?) {
                        }
                    },
                    it.getId(),
                    data.answer, Date()
                )
                val chatBean = ChatBean().apply {
                    type = 1
                    direct = 2
                    status = 1
                    sid = it.getId()
                    message = data.answer
                    cid = System.currentTimeMillis()
                    uid = UserBiz.get().userid
                    messageMp3Urls = GsonUtils.toJson(tts_url_cache)
                    creationTime = Date()
                }
                RoomHelper.get().saveChat(object : com.mp.common.db.ICallback<Long?> {
                    override fun onSuccess(data: Long?) {
                    }

                    override fun onFailure(e: Throwable?) {
                    }
                }, chatBean)
            }
        } else {
            currentState = 5
            handleState()
        }
        // Clears every message, including any timer or TTS retry, not only the poll.
        handle.removeCallbacksAndMessages(null)
    }

    /**
     * Owned by nuiInit, started and released by onNuiAudioStateChanged, and read in
     * onNuiNeedAudioData; the NUI engine controls its lifetime through those callbacks.
     */
    private var mAudioRecorder: AudioRecord? = null
    /**
     * Set only when initialize returns 0; it gates startDialog and blocks a second initialize.
     */
    private var mInit = false
    private val WAVE_FRAM_SIZE = 640
    private var postQuestion: PostQuestionResultBean? = null
    private var time = 0L
    /**
     * Set by llFinish and cleared once sendAnswer sends non-empty text.
     */
    private var isSend = false
    private var result: String? = null
    /**
     * Once set, later TTS responses for this screen are ignored.
     */
    private var toSpeech = false

    //ali nlu & nls
    private val nuiInstance by lazy { NativeNui() }
    private val apiManager by lazy {
        SessionManager()
    }
    private var aliTokenBean: AliTokenBean? = null
    /**
     * Bound to the main looper, so every message and posted block runs on the UI thread.
     */
    private val handle = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    circulateVoice()
                }
                2 -> {
                    textToSpeech()
                    // Re-sent after each call; textToSpeech cancels it when a response arrives.
                    sendEmptyMessageDelayed(2, 1000)
                }
                3 -> {
                    // Elapsed time is shown as 00:SS:mmm. For example, 7042 ms gives second 7 and
                    // millis 42, padded to "00:07:042"; 65 ms pads to "065" and 5 ms to
                    // "005".
                    val elapsedMs = System.currentTimeMillis() - voiceStartTime
                    val second = elapsedMs / 1000
                    val millis = (System.currentTimeMillis() - voiceStartTime) % 1000
                    val millisStr = if (millis < 10) {
                        "00$millis"
                    } else if (millis < 100) {
                        "0$millis"
                    } else {
                        millis.toString()
                    }
                    if (second < 10) {
                        binding.tvVoiceTime.text = "00:0${second}:$millisStr"
                    } else {
                        binding.tvVoiceTime.text = "00:${second}:$millisStr"
                    }

                    // At 60 seconds the recording ends by simulating a tap on the finish button;
                    // before that the tick repeats every 100 ms.
                    if (second >= 60) {
                        binding.llFinish.performClick()
                    } else
                        sendEmptyMessageDelayed(3, 100)
                }
            }
        }
    }
    private var oldQuestion = ""
    /**
     * The play queue, consumed from the front; tts_url_cache keeps every URL ever queued for the
     * current answer.
     */
    private var tts_url = mutableListOf<String>()
    private var tts_url_cache = mutableListOf<String>()

    // Feeds microphone audio to the NUI engine
    override fun onNuiNeedAudioData(buffer: ByteArray?, len: Int): Int {
        // Returns the bytes read from the recorder, -1 if the recorder is not initialized (for
        // example after STATE_CLOSE released it), and 0 when there is no recorder or buffer.
        if (mAudioRecorder != null && buffer != null) {
            if (mAudioRecorder?.state != AudioRecord.STATE_INITIALIZED) {
                Log.e(TAG, "onNuiNeedAudioData: audio recorder not init")
                return -1
            }
            return mAudioRecorder?.read(buffer, 0, len) ?: 0
        }
        return 0
    }

    override fun onNuiAudioStateChanged(state: Constants.AudioState?) {
        Log.e(TAG, "onNuiAudioStateChanged")
        when (state) {
            // The engine opens, pauses and closes audio, and the recorder follows: start, stop,
            // release.
            Constants.AudioState.STATE_OPEN -> {
                Log.e(TAG, "audio recorder start")
                mAudioRecorder?.startRecording()
                Log.e(TAG, "audio recorder start done")
            }
            Constants.AudioState.STATE_PAUSE -> {
                Log.e(TAG, "audio recorder pause")
                mAudioRecorder?.stop()
            }
            Constants.AudioState.STATE_CLOSE -> {
                Log.e(TAG, "audio recorder close")
                mAudioRecorder?.release()
            }
            else -> {
            }
        }
    }

    override fun onNuiAudioRMSChanged(rms: Float) {
        if (time == 0L || System.currentTimeMillis() - time > 50) {
            time = System.currentTimeMillis()
        }
        return
    }

    override fun onNuiVprEventCallback(event: Constants.NuiVprEvent?) {
    }

    /**
     * Engine start-up JSON built from the fetched token, the device id and the two paths; a JSON
     * error returns the empty string.
     */
    private fun genInitParams(workpath: String, debugpath: String): String {
        var str = ""
        try {
            val nui_config = JSONObject()
            nui_config.put("app_key", aliTokenBean?.accesskey_id)
            nui_config.put("token", aliTokenBean?.token)
            nui_config.put("device_id", DeviceID.getAndroidId())
            nui_config.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1")
            nui_config.put("workspace", workpath)
            nui_config.put("debug_path", debugpath)
            nui_config.put("service_mode", "1")
            str = nui_config.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Log.e(TAG, "InsideUserContext: workspace=$workpath, debug_path=$debugpath")
        return str
    }

    private var joinTime = 0L
    override fun initData() {
    }

    /**
     * Each ended clip starts the next queued one. With the queue empty, voiceType 1 fetches a new
     * token and redraws the current state, while others return to ready state 1. Locked users get
     * the purchase dialog instead.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        LogUtils.eTag("LOGTAG:::", "MediaGptActivity.onPlaybackStateChanged: $playbackState" )
        if (playbackState == Player.STATE_ENDED) {
            if (UserBiz.get().isUnlockVoice()) {
                if (tts_url.isNotEmpty()) {
                    if (!mPlayer.isPlaying) {
                        playbackAudio(tts_url.removeAt(0))
                    }
                } else {
                    if (voiceType == 1) {
                        getNuiData(true)
                    } else {
                        currentState = 1
                        handleState()
                    }
                }
            } else {
                showBuyVipVoiceDialog()
            }
            Log.d(TAG, "onPlayWhenReadyChanged: 播放完成")
        }
    }


    /**
     * Only the player pauses; recording and polling are not touched here.
     */
    override fun onPause() {
        super.onPause()
        mPlayer.pause()
    }

    /**
     * Releases the engine and player and clears the Handler, so no queued poll, timer or TTS retry
     * runs after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        nuiInstance.release()
        mPlayer.stop()
        mPlayer.release()
        handle.removeCallbacksAndMessages(null)
    }

    override fun bindLayout() = R.layout.act_mediagpt
}
