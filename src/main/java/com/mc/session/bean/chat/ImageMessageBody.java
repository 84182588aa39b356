package com.mc.session.bean.chat;

/**
 * Body of an image message. ChatRowImage only casts to it; no image row is created yet.
 */
public class ImageMessageBody extends MessageBody {
}
