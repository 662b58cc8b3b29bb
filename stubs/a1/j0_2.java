/* Stand-in for the Flutter embedding's method channel (messenger s, name t_3, codec u, task queue v);
 * the player also uses it as a plain builder holder built from a Context; the recorder as its call
 * handler (s messenger, t_3 activity handler, u context, v recorders by id). */
package a1;

import android.content.Context;

import app.channels.PlatformHandler;

import bridge.BinaryMessenger;

import calls.ChannelCall;

import channel.ChannelResult;
import channel.MethodCallHandler;
import channel.StandardMethodCodec;

import java.util.concurrent.ConcurrentHashMap;

import recorder.ActivityHandler;

public class j0_2 implements MethodCallHandler {
    public Object s;
    public Object t_3;
    public Object u;
    public Object v;

    public j0_2(BinaryMessenger messenger, String name, Object codec, Object taskQueue, int defaultsMask, boolean marker) {
        this.s = messenger;
        this.t_3 = name;
        this.u = codec;
        this.v = taskQueue;
    }

    public j0_2(BinaryMessenger messenger, String name) {
        this(messenger, name, StandardMethodCodec.INSTANCE, null, 0, false);
    }

    public j0_2(Context context) {
        this.s = context;
    }

    public j0_2(ActivityHandler handler, BinaryMessenger messenger, Context context) {
        this.s = messenger;
        this.t_3 = handler;
        this.u = context;
        this.v = new ConcurrentHashMap<String, q8.d>();
    }

    // Releases the recorder kept under id in v (the caller empties v); a given result is answered.
    public void l(q8.d recorder, String id, ChannelResult result) {
        recorder.release();
        if (result != null) {
            result.reply(null);
        }
    }

    // Binds handler under this channel's name through a PlatformHandler (variant 18) that decodes
    // each call; null unbinds.
    public void setMethodCallHandler(MethodCallHandler handler) {
        ((BinaryMessenger) s).setMessageHandler((String) t_3, handler == null ? null : new PlatformHandler(18, this, handler));
    }

    // As a handler for another channel: no method is served here.
    @Override
    public void onMethodCall(ChannelResult result, ChannelCall call) {
        result.replyNotImplemented();
    }
}
