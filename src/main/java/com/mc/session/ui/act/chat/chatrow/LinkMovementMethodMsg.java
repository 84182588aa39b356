/*
 * Acts as a touch listener on a message TextView: it maps the touch point to a character offset in
 * the text layout, looks for a ClickableSpan there and fires it when the finger lifts. One shared
 * instance serves every view.
 */
package com.mc.session.ui.act.chat.chatrow;

import android.text.Layout;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Lets the links (ClickableSpan) of a non-focusable, non-clickable TextView fire. A touch that is
 * not on a link returns false, so it falls through to the row's own click.
 */
public class LinkMovementMethodMsg extends LinkMovementMethod implements View.OnTouchListener {
    private static LinkMovementMethodMsg sInstance;

    public static LinkMovementMethodMsg getInstance() {
        if (sInstance == null) {
            sInstance = new LinkMovementMethodMsg();
        }
        return sInstance;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Only down and up are handled; moves and cancels pass through.
        if (!(v instanceof TextView) || (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP)) {
            return false;
        }
        TextView widget = (TextView) v;
        Layout layout = widget.getLayout();
        if (!(widget.getText() instanceof Spanned) || layout == null) {
            return false;
        }
        // Turns view coordinates into layout ones: a touch at x 120 with 20 px of left padding and
        // no scroll lands at x 100.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        // A touch beside the line's text would still snap to the nearest character, so it is
        // rejected first.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return false;
        }
        int off = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] links = ((Spanned) widget.getText()).getSpans(off, off, ClickableSpan.class);
        if (links.length == 0) {
            return false;
        }
        // Returning true on down as well keeps the gesture here, so the up that fires the link is
        // delivered.
        if (action == MotionEvent.ACTION_UP) {
            links[0].onClick(widget);
        }
        return true;
    }
}
