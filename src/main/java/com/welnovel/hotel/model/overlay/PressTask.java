package com.welnovel.hotel.model.overlay;

import android.os.Message;

import java.util.TimerTask;

/**
 * 长按任务：按下地图后经过一段延时仍未抬起，则把按下点通过 handler 发送出去。
 */
final class PressTask extends TimerTask {
    /**
     * The task reads its owner's handler and touchPoint only when it runs, so it uses the latest
     * values.
     */
    PressTask(InfoBubbleOverlay infoBubbleOverlay) {
        owner = infoBubbleOverlay;
    }

    @Override
    public final void run() {
        // Sends the current touchPoint as message 0 on owner.handler, which must be set before the
        // task runs.
        Message message = owner.handler.obtainMessage(0, owner.touchPoint);
        owner.handler.sendMessage(message);
    }

    private InfoBubbleOverlay owner;
    /**
     * <code>true</code> means that this task may be posted.<br>
     * <code>false</code> means that a post of this task is pending; it is set back to
     * <code>true</code> when the pending post is cancelled.
     **/
    public boolean ready = true;
}
