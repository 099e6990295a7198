/*
 * Runs the Bluetooth printer jobs one at a time on this thread, so connecting and writing never
 * overlap and happen in the order they were asked for. connectBt and handleCmd only enqueue work,
 * and run takes each job in turn until the thread is interrupted. The socket and its stream are
 * shared volatile fields. A connect sets the stream first and the socket last; disconnectBt clears
 * both before it closes the socket. Each write job reads the stream once and drops its command
 * when there is none.
 */
package com.meltazo.shouyin.mvp.bleprint;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The Bluetooth printer link. connectBt and handleCmd queue their work, which this thread runs in
 * order: connecting an RFCOMM (SPP) socket to the printer, and writing the ESC/POS bytes of each
 * command to it.
 */
public class WorkThread extends Thread {

    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final LinkedBlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();
    private volatile BluetoothSocket socket;
    private volatile OutputStream out;

    @Override
    public void run() {
        try {
            while (true) {
                // take() blocks while the queue is empty. An interrupt from WorkService ends the
                // loop through the InterruptedException.
                tasks.take().run();
            }
        } catch (InterruptedException e) {
            // WorkService stopped.
        }
    }

    /** Connects to the printer with this address; the handlers get Global.MSG_CONNECT_BT_RESULT. */
    public void connectBt(String address) {
        tasks.add(() -> {
            // Any earlier link is closed first, so at most one socket stays open.
            disconnectBt();
            BluetoothSocket newSocket = null;
            try {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                // Discovery is cancelled because a running Bluetooth scan slows down or disturbs
                // an RFCOMM connect.
                adapter.cancelDiscovery();
                newSocket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID);
                newSocket.connect();
                // out is published before socket, so once isConnected() is true the stream is
                // already there for write jobs.
                out = newSocket.getOutputStream();
                socket = newSocket;
                WorkService.notifyHandlers(Global.MSG_CONNECT_BT_RESULT, 1);
            } catch (IOException | RuntimeException e) {
                close(newSocket);
                WorkService.notifyHandlers(Global.MSG_CONNECT_BT_RESULT, 0);
            }
        });
    }

    public void disconnectBt() {
        // Both fields are cleared before the close, so jobs queued afterwards see no stream and
        // skip instead of writing to a closing socket.
        BluetoothSocket old = socket;
        socket = null;
        out = null;
        close(old);
    }

    public boolean isConnected() {
        return socket != null;
    }

    /** Queues one print command (Global.CMD_*) with the values its Bundle carries. */
    public void handleCmd(int cmd, Bundle data) {
        tasks.add(() -> {
            // The stream is read into a local once, so a disconnect from another thread cannot
            // null it between the check and the write. A command sent while disconnected is simply
            // dropped.
            OutputStream os = out;
            if (os == null) return;
            try {
                os.write(toBytes(cmd, data));
                os.flush();
            } catch (IOException e) {
                // After a failed write the link is dropped, so isConnected() reports false and
                // later commands are skipped until connectBt runs again.
                disconnectBt();
            }
        });
    }

    static byte[] toBytes(int cmd, Bundle data) throws IOException {
        switch (cmd) {
            case Global.CMD_WRITE: {
                byte[] bytes = data.getByteArray("bytespara1");
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                buf.write(bytes, data.getInt("intpara1"), data.getInt("intpara2"));
                return buf.toByteArray();
            }
            case Global.CMD_TEXT_OUT: {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                // GS ! takes the width scale in the high nibble and the height scale in the low
                // one. For example, intpara2 1 and intpara3 1 give (1<<4)|1 = 0x11, double width
                // and height.
                int size = (data.getInt("intpara2") << 4) | data.getInt("intpara3");
                buf.write(new byte[]{0x1D, 0x21, (byte) size});
                buf.write(data.getString("strpara1").getBytes(data.getString("strpara2")));
                return buf.toByteArray();
            }
            case Global.CMD_ALIGN:
                // ESC a n sets the alignment to intpara1 for the lines that follow.
                return new byte[]{0x1B, 0x61, (byte) data.getInt("intpara1")};
            case Global.CMD_PRINT_PICTURE:
                return raster(data.getParcelable("parce1"), data.getInt("intpara1"), data.getInt("intpara2"));
            default:
                // An unknown command yields no bytes, so the write job sends nothing.
                return new byte[0];
        }
    }

    /** GS v 0: the bitmap scaled to width dots, one bit per dot, dark pixels printed. */
    private static byte[] raster(Bitmap bitmap, int width, int mode) {
        // The height is scaled by the same factor as the width. For example, a 200×100 bitmap at
        // width 384 becomes 384×192.
        int height = bitmap.getHeight() * width / bitmap.getWidth();
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // Each row is rounded up to whole bytes: 384 dots give 48 bytes, and 385 give 49.
        int rowBytes = (width + 7) / 8;
        byte[] bytes = new byte[8 + rowBytes * height];
        bytes[0] = 0x1D;
        bytes[1] = 0x76;
        bytes[2] = 0x30;
        bytes[3] = (byte) mode;
        // The row byte count and the height each go out as two bytes, low byte first, as GS v 0
        // expects. With 48 bytes and 192 rows the header is 1D 76 30 m 30 00 C0 00, and the buffer
        // is 8 + 48·192 = 9224 bytes.
        bytes[4] = (byte) rowBytes;
        bytes[5] = (byte) (rowBytes >> 8);
        bytes[6] = (byte) height;
        bytes[7] = (byte) (height >> 8);
        int[] pixels = new int[width];
        for (int y = 0; y < height; y++) {
            scaled.getPixels(pixels, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int p = pixels[x];
                // The gray value weights red, green and blue by 30, 59 and 11 percent. A pixel
                // prints only when it is mostly opaque and darker than mid-gray, so transparent
                // areas stay blank.
                int gray = (Color.red(p) * 30 + Color.green(p) * 59 + Color.blue(p) * 11) / 100;
                if (Color.alpha(p) > 127 && gray < 128) {
                    // Bit 7 of each byte is the leftmost dot. For x = 10 that is byte 1 of the row
                    // with mask 0x80>>2 = 0x20.
                    bytes[8 + y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return bytes;
    }

    private static void close(BluetoothSocket s) {
        if (s == null) return;
        try {
            s.close();
        } catch (IOException e) {
            // already closed
        }
    }
}
