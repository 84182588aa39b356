package com.mp.common.biz;

/**
 * Fixed texts and links for voice mode. Nothing here comes from the server.
 */
public class AppConfig {
    /**
     * Sample of the voice reply, played in the voice purchase dialog.
     */
    public static final String YU_YIN_MP3_URL = "https://media.example/video/yu_yin_sample.mp3";

    /**
     * Greeting shown on the home page in voice mode.
     */
    public static final String WELCOME_TXT_YU_YIN = "你好，我是你的语音助手，按住下方按钮和我说话吧～";
}
