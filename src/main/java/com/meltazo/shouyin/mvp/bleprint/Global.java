package com.meltazo.shouyin.mvp.bleprint;

/**
 * The Bluetooth printer's shared values: the toast texts (MainActivity fills them from the string
 * resources), the message WorkService's handlers receive, and the command codes of
 * WorkThread.handleCmd with the Bundle keys each one reads.
 */
public class Global {

    public static String toast_success;
    public static String toast_fail;
    public static String toast_notconnect;
    public static String toast_usbpermit;
    public static String toast_connecting = "正在连接";

    /** Sent to the handlers after connectBt; arg1 is 1 when connected, 0 when it failed. */
    public static final int MSG_CONNECT_BT_RESULT = 100005;

    /** Raw bytes: "bytespara1" the data, "intpara1" the offset, "intpara2" the count. */
    public static final int CMD_WRITE = 100100;
    /** An image as ESC/POS raster: "parce1" the Bitmap, "intpara1" the width in dots, "intpara2" the GS v 0 mode. */
    public static final int CMD_PRINT_PICTURE = 100108;
    /** Text: "strpara1" the text, "strpara2" its encoding, "intpara2"/"intpara3" width/height scale (0 = normal, 1 = double). */
    public static final int CMD_TEXT_OUT = 100110;
    /** Alignment of what follows: "intpara1" 0 left, 1 centre, 2 right. */
    public static final int CMD_ALIGN = 100112;
}
