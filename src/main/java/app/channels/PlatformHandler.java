/*
 * Behaviour is chosen by the variant number fixed at construction. The untyped fields primary and
 * secondary hold different objects for each variant, and every method casts them to the types its
 * own variant stored, so calling a method on an instance built for another variant fails with a
 * ClassCastException or NullPointerException. Some constructors bind a handler to a named Flutter
 * channel. onMessage then decodes incoming messages and routes them to primary, and replies go back
 * through a variant-27 instance whose reply encodes the result. Other variants parse system chrome
 * JSON, build media renderers, pick an audio offload mode, keep a type registry, hold an audio
 * device monitor or fan out camera session callbacks.
 */
package app.channels;

import a1.i0_2;
import a1.j0_2;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCaptureSession;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import bridge.BinaryMessageHandler;
import bridge.BinaryMessenger;
import bridge.BinaryReply;
import bridge.IncomingMessageHandler;
import bridge.MessageReply;

import calls.ChannelCall;

import camerax.callbacks.l0_2;

import channel.ChannelResult;
import channel.JsonMethodCodec;
import channel.MessageCodec;
import channel.MethodCallHandler;
import channel.MethodCallReply;
import channel.MethodCodec;
import channel.SettingsConfig;
import channel.StandardMethodCodec;
import channel.SystemChromeStyle;
import channel.SystemUiOverlay;
import channel.TextEditingState;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q2.k0;

import recorder.RecordConfig;
import recorder.ScoDeviceCallback;
import recorder.ScoMonitor;

import t.v1_2;

import app.runtime.AudioRenderer;
import app.runtime.AudioSink;
import app.runtime.AudioSinkBuilder;
import app.runtime.AudioTrackProvider;

public final class PlatformHandler implements o0.c_2, t6.b_2, MethodCallHandler, BinaryMessageHandler, MessageReply {
    /**
     * Selects which branch of each switch runs. It never changes after construction, while primary
     * and secondary may be reassigned by methods such as a, chooseOffloadMode and
     * startAudioRouting.
     */
    public final int variant;
    /**
     * Meaning depends on variant: for example a Context for 11 and 26, the channel object for 19,
     * 20, 21 and 24, a HashMap of keyboard state for 17, or an ArrayList of names for 16.
     */
    public Object primary;
    /**
     * Also variant-dependent: a cached Boolean for 26, a map from name to list for 16, the last
     * accepted editing state for 12, or the calling instance for the variant-27 reply wrappers.
     */
    public Object secondary;

    /**
     * Always variant 22. It binds "flutter/processtext" with the StandardMethodCodec.INSTANCE codec
     * and keeps the PackageManager in primary; the channel object itself is not stored.
     */
    public PlatformHandler(BinaryMessenger messenger, PackageManager packageManager) {
        this.variant = 22;
        r0.a_2 handler = new r0.a_2(21, this);
        this.primary = packageManager;
        new j0_2(messenger, "flutter/processtext", StandardMethodCodec.INSTANCE, null, 23, false)
                .setMethodCallHandler(handler);
    }

    public PlatformHandler(BinaryMessenger messenger, int variant) {
        this.variant = variant;
        // Each listed variant picks a channel name, a codec and an r0.a_2 handler code, and keeps
        // the channel in primary. Any other variant falls to default and binds
        // "flutter/localization".
        switch (variant) {
            case 19: {
                r0.a_2 handler = new r0.a_2(18, this);
                this.primary = new j0_2(messenger, "flutter/platform", JsonMethodCodec.INSTANCE, null, 23, false);
                ((j0_2) this.primary).setMethodCallHandler(handler);
                return;
            }
            case 20: {
                r0.a_2 handler = new r0.a_2(20, this);
                this.primary = new j0_2(messenger, "flutter/platform_views_2", StandardMethodCodec.INSTANCE, null, 23, false);
                ((j0_2) this.primary).setMethodCallHandler(handler);
                return;
            }
            case 21: {
                r0.a_2 handler = new r0.a_2(19, this);
                this.primary = new j0_2(messenger, "flutter/platform_views", StandardMethodCodec.INSTANCE, null, 23, false);
                ((j0_2) this.primary).setMethodCallHandler(handler);
                return;
            }
            case 24: {
                r0.a_2 handler = new r0.a_2(29, this);
                this.primary = new j0_2(messenger, "flutter/textinput", JsonMethodCodec.INSTANCE, null, 23, false);
                ((j0_2) this.primary).setMethodCallHandler(handler);
                return;
            }
            default: {
                r0.a_2 handler = new r0.a_2(14, this);
                this.primary = new j0_2(messenger, "flutter/localization", JsonMethodCodec.INSTANCE, null, 23, false);
                ((j0_2) this.primary).setMethodCallHandler(handler);
                return;
            }
        }
    }

    /**
     * Generic form used for wrappers such as the variant-27 reply built in onMessage, where secondary is
     * the calling instance and primary is the reply.
     */
    public PlatformHandler(int variant, Object secondary, Object primary) {
        this.variant = variant;
        this.secondary = secondary;
        this.primary = primary;
    }

    public PlatformHandler(Context context, int variant) {
        this.variant = variant;
        switch (variant) {
            case 11:
                this.primary = context;
                this.secondary = new c3.b_2(context, 1);
                return;
            case 26:
                // Variant 26 keeps only the application context, or null, and a null here later
                // makes chooseOffloadMode cache false instead of querying.
                this.primary = context == null ? null : context.getApplicationContext();
                return;
            default:
                // getClass() throws NullPointerException on a null context, so the default branch
                // rejects null while variant 26 accepts it.
                context.getClass();
                this.primary = context;
                return;
        }
    }

    public PlatformHandler(Context context, com.bumptech.glide.k_2 listener) {
        this.variant = 7;
        // Keeps the application context rather than the passed one; k later registers the listener
        // with the shared receiver.
        this.primary = context.getApplicationContext();
        this.secondary = listener;
    }

    public PlatformHandler(d1.j_2 node, qb.r_2 scope) {
        this.variant = 2;
        this.primary = node;
        this.secondary = scope;
    }

    /**
     * The variant parameter is ignored; such instances are always variant 0.
     */
    public PlatformHandler(g1.b_2 owner, h_2 delegate, int variant) {
        this.variant = 0;
        this.secondary = owner;
        this.primary = delegate;
    }

    /**
     * Variant 17: the HashMap starts empty and is what a replies with until a keyboard state has
     * been read.
     */
    public PlatformHandler(r0.a_2 handler) {
        this.variant = 17;
        this.secondary = handler;
        this.primary = new HashMap();
    }

    public PlatformHandler(n2.n_2 flags, SparseArray sparseArray) {
        this.variant = 14;
        this.primary = flags;
        SparseBooleanArray sparseBooleanArray = flags.a;
        // Keeps, for each key stored in flags.a, the matching v2.a_2 from sparseArray. keyAt walks
        // keys in ascending order, so append always adds at the end.
        SparseArray filtered = new SparseArray(sparseBooleanArray.size());
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            t.u_2.m(i, sparseBooleanArray.size());
            int keyAt = sparseBooleanArray.keyAt(i);
            v2.a_2 entry = (v2.a_2) sparseArray.get(keyAt);
            // Throws NullPointerException when sparseArray has no entry for a key that is present
            // in flags.
            entry.getClass();
            filtered.append(keyAt, entry);
        }
        this.secondary = filtered;
    }

    public PlatformHandler(int variant) {
        this.variant = variant;
        switch (variant) {
            case 4: {
                t.i_2 holder = new t.i_2();
                holder.a = yb.l_2.c(ma.r_2.r);
                this.primary = holder;
                // The nested instance with variant 3 falls into the default branch, so it gets a
                // v1_2 primary and a yb.l_2.c value as secondary.
                this.secondary = new PlatformHandler(3);
                return;
            }
            case 8: {
                q7.d instance = q7.d.c;
                this.primary = new SparseIntArray();
                this.secondary = instance;
                return;
            }
            case 12:
                this.primary = new HashMap();
                this.secondary = TextEditingState.EMPTY;
                return;
            case 13:
                // Variant 13 leaves both fields null.
                return;
            case 15:
                this.primary = new AtomicReference();
                this.secondary = new l1.e_2(0);
                return;
            case 16:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                return;
            case 25:
                this.primary = ma.t_2.r;
                this.secondary = ma.s_2.r;
                return;
            default:
                this.primary = new v1_2();
                this.secondary = yb.l_2.c(ma.r_2.r);
                return;
        }
    }

    public PlatformHandler(MediaCodec.CryptoInfo cryptoInfo) {
        this.variant = 6;
        this.primary = cryptoInfo;
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Works on a variant-12 instance, whose primary maps keys to lists of field names and whose
     * secondary holds the last accepted state.
     */
    public static void updateEditingState(PlatformHandler platformHandler, TextEditingState state) {
        platformHandler.getClass();
        // Iterating a copy of the map means entries added to or removed from primary during the
        // loop do not disturb the iterator.
        Iterator it = new HashMap((HashMap) platformHandler.primary).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Any non-null key ends the call after l0_2.a(), and secondary keeps the old state.
            if (entry.getKey() != null) {
                l0_2.a();
                return;
            }
            List list = (List) entry.getValue();
            // For the null key, both the new and the old state are cut down by retainFields to the
            // listed fields before they are compared.
            if (!retainFields(state, list).equals(retainFields((TextEditingState) platformHandler.secondary, list))) {
                throw null;
            }
        }
        // Reached only when the loop finishes, so secondary is replaced only after every entry was
        // checked.
        platformHandler.secondary = state;
    }

    /**
     * The map gets the text under "text", and the selection and composing offsets are passed in
     * pairs with their key names to m0.r_2.r.
     */
    public static HashMap createEditingStateMap(String text, int selectionBase, int selectionExtent, int composingBase, int composingExtent) {
        HashMap hashMap = new HashMap();
        hashMap.put("text", text);
        m0.r_2.r(selectionBase, hashMap, "selectionBase", selectionExtent, "selectionExtent");
        m0.r_2.r(composingBase, hashMap, "composingBase", composingExtent, "composingExtent");
        return hashMap;
    }

    // Returns SCREEN_ORIENTATION_UNSPECIFIED when no orientation is requested.
    public static int parseOrientations(PlatformHandler platformHandler, JSONArray jSONArray) {
        // Each string must match one of the four DeviceOrientation names, else a
        // NoSuchFieldException is thrown through sneakyThrow. Each match ORs one bit (1, 2, 4 or
        // 8) into requestedMask, and firstRequested records the mask after the first match, which
        // is just that first bit. A repeated name sets the same bit again with no effect.
        try {
            int requestedMask = 0;
            int firstRequested = 0;
            outer:
            for (int index = 0; index < jSONArray.length(); index++) {
                String string = jSONArray.getString(index);
                // The constants from d0.w_2.d(4) are matched against the four names, and d0.w_2.b
                // turns a match into the 0 to 3 index that chooses the bit.
                for (int orientation : d0.w_2.d(4)) {
                    String name;
                    if (orientation == 1) {
                        name = "DeviceOrientation.portraitUp";
                    } else if (orientation == 2) {
                        name = "DeviceOrientation.portraitDown";
                    } else if (orientation == 3) {
                        name = "DeviceOrientation.landscapeLeft";
                    } else if (orientation == 4) {
                        name = "DeviceOrientation.landscapeRight";
                    } else {
                        throw null;
                    }
                    if (name.equals(string)) {
                        int ordinal = d0.w_2.b(orientation);
                        if (ordinal == 0) {
                            requestedMask |= 1;
                        } else if (ordinal == 1) {
                            requestedMask |= 4;
                        } else if (ordinal == 2) {
                            requestedMask |= 2;
                        } else if (ordinal == 3) {
                            requestedMask |= 8;
                        }
                        if (firstRequested == 0) {
                            firstRequested = requestedMask;
                        }
                        continue outer;
                    }
                }
                throw new NoSuchFieldException("No such DeviceOrientation: " + string);
            }
            // A mask of 0 is possible only for an empty array, because an unknown name throws
            // before this point.
            if (requestedMask == 0) {
                return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            }
            // Single bits and some fixed combinations map straight to a code; for the mixed masks
            // grouped together, the first requested bit decides. For example, a name setting bit 2
            // followed by one setting bit 1 gives mask 3 and firstRequested 2, so LANDSCAPE is
            // returned. If bit 1 came first, firstRequested is 1, no branch matches and the result is
            // PORTRAIT.
            switch (requestedMask) {
                case 2:
                    return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                case 3:
                case 6:
                case 7:
                case 9:
                case 12:
                case 13:
                case 14:
                    if (firstRequested == 2) {
                        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    }
                    if (firstRequested == 4) {
                        return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    }
                    if (firstRequested == 8) {
                        return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    }
                    break;
                case 4:
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                case 5:
                    return ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
                case 8:
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                case 10:
                    return ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
                case 11:
                    return ActivityInfo.SCREEN_ORIENTATION_USER;
                case 15:
                    return ActivityInfo.SCREEN_ORIENTATION_FULL_USER;
                default:
                    break;
            }
            // Reached for mask 1 and for grouped masks whose first requested bit is 1.
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Maps each name to TOP_OVERLAYS or BOTTOM_OVERLAYS by matching the dartName field of the
     * SystemUiOverlay values. A name whose constant has a later ordinal is accepted but adds nothing, an unknown
     * name throws NoSuchFieldException, and a repeated name is added again. An empty array gives
     * an empty list.
     */
    public static ArrayList parseSystemUiOverlays(PlatformHandler platformHandler, JSONArray jSONArray) throws NoSuchFieldException, JSONException {
        ArrayList arrayList = new ArrayList();
        outer:
        for (int i = 0; i < jSONArray.length(); i++) {
            String string = jSONArray.getString(i);
            for (SystemUiOverlay overlay : SystemUiOverlay.values()) {
                if (overlay.dartName.equals(string)) {
                    int ordinal = overlay.ordinal();
                    if (ordinal == 0) {
                        arrayList.add(SystemUiOverlay.TOP_OVERLAYS);
                    } else if (ordinal == 1) {
                        arrayList.add(SystemUiOverlay.BOTTOM_OVERLAYS);
                    }
                    continue outer;
                }
            }
            throw new NoSuchFieldException("No such SystemUiOverlay: " + string);
        }
        return arrayList;
    }

    /**
     * Returns 1 to 4 from the index d0.w_2.b gives the matched SystemUiMode name; index 3 or
     * anything above also gives 4. An unknown or null string throws NoSuchFieldException, which
     * sneakyThrow passes on undeclared.
     */
    public static int parseSystemUiMode(PlatformHandler platformHandler, String str) {
        try {
            for (int mode : d0.w_2.d(4)) {
                String name;
                if (mode == 1) {
                    name = "SystemUiMode.leanBack";
                } else if (mode == 2) {
                    name = "SystemUiMode.immersive";
                } else if (mode == 3) {
                    name = "SystemUiMode.immersiveSticky";
                } else if (mode == 4) {
                    name = "SystemUiMode.edgeToEdge";
                } else {
                    throw null;
                }
                if (name.equals(str)) {
                    int ordinal = d0.w_2.b(mode);
                    if (ordinal == 0) {
                        return 1;
                    }
                    if (ordinal == 1) {
                        return 2;
                    }
                    if (ordinal == 2) {
                        return 3;
                    }
                    return 4;
                }
            }
            throw new NoSuchFieldException("No such SystemUiMode: " + str);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Every key is optional, because isNull is true both for missing keys and for JSON null.
     * Colours and contrast flags then become null, and the two brightness values become 0;
     * otherwise they go through m0.r_2.a. A present value of the wrong type makes getInt,
     * getString or getBoolean throw JSONException.
     */
    public static SystemChromeStyle parseSystemChromeStyle(PlatformHandler platformHandler, JSONObject jSONObject) throws JSONException {
        return new SystemChromeStyle(!jSONObject.isNull("statusBarColor") ? Integer.valueOf(jSONObject.getInt("statusBarColor")) : null, !jSONObject.isNull("statusBarIconBrightness") ? m0.r_2.a(jSONObject.getString("statusBarIconBrightness")) : 0, !jSONObject.isNull("systemStatusBarContrastEnforced") ? Boolean.valueOf(jSONObject.getBoolean("systemStatusBarContrastEnforced")) : null, !jSONObject.isNull("systemNavigationBarColor") ? Integer.valueOf(jSONObject.getInt("systemNavigationBarColor")) : null, !jSONObject.isNull("systemNavigationBarIconBrightness") ? m0.r_2.a(jSONObject.getString("systemNavigationBarIconBrightness")) : 0, !jSONObject.isNull("systemNavigationBarDividerColor") ? Integer.valueOf(jSONObject.getInt("systemNavigationBarDividerColor")) : null, !jSONObject.isNull("systemNavigationBarContrastEnforced") ? Boolean.valueOf(jSONObject.getBoolean("systemNavigationBarContrastEnforced")) : null);
    }

    /**
     * Returns a new state holding only those keys of state.fields that appear in list, and leaves state
     * as it was. For example, keys text, selection and composing with list [text, composing] keep
     * text and composing. Names in list that state lacks are ignored, and an empty list gives an
     * empty state.
     */
    public static TextEditingState retainFields(TextEditingState state, List list) {
        state.getClass();
        HashMap hashMap = new HashMap(state.fields);
        HashSet hashSet = new HashSet(list);
        // Iterating the original key set while removing from the copy avoids a
        // ConcurrentModificationException.
        Iterator it = ((Set<String>) state.fields.keySet()).iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            if (!hashSet.contains(key)) {
                hashMap.remove(key);
            }
        }
        return new TextEditingState(hashMap);
    }

    /**
     * Answers keyboard-state calls for variant 17. With no keyboard manager in handler.s, every
     * call gets the cached map whatever its name. Otherwise only getKeyboardState is served, and
     * other names go to result.replyNotImplemented().
     */
    @Override
    public void onMethodCall(ChannelResult result, ChannelCall call) {
        r0.a_2 handler = (r0.a_2) this.secondary;
        i0_2 keyboardManager = (i0_2) handler.s;
        if (keyboardManager == null) {
            result.reply((Map) this.primary);
            return;
        }
        if (!call.methodName.equals("getKeyboardState")) {
            result.replyNotImplemented();
            return;
        }
        try {
            // Stores a read-only view, not a copy, of the map of the first entry in
            // keyboardManager.s, so later changes there show up in the next reply.
            this.primary = Collections.unmodifiableMap(((l9.s_2) ((l9.u_2[]) keyboardManager.s)[0]).s);
        } catch (IllegalStateException e) {
            result.replyError("error", e.getMessage(), null);
        }
        result.reply((Map) this.primary);
    }

    /**
     * Entry point for incoming channel messages. Variant 28 serves a basic message channel and
     * every other variant a method channel; both read the codec from the channel's u field.
     */
    @Override
    public void onMessage(ByteBuffer byteBuffer, BinaryReply reply) throws Exception {
        switch (this.variant) {
            case 28: {
                j0_2 channel = (j0_2) this.secondary;
                // The reply is wrapped in a variant-27 instance that points back here, and its reply
                // encodes the handler's answer with the same codec before calling reply.reply.
                try {
                    ((IncomingMessageHandler) this.primary).onMessage(((MessageCodec) channel.u).decodeMessage(byteBuffer), new PlatformHandler(27, this, reply));
                } catch (RuntimeException e) {
                    Log.e("BasicMessageChannel#" + ((String) channel.t_3), "Failed to handle message", e);
                    // Answering null means the message still gets a reply when the handler throws.
                    reply.reply(null);
                }
                return;
            }
            default: {
                j0_2 channel = (j0_2) this.secondary;
                MethodCodec codec = (MethodCodec) channel.u;
                // Decoding happens outside the try, so a malformed call propagates to the caller
                // instead of producing an error reply.
                ChannelCall call = codec.decodeMethodCall(byteBuffer);
                try {
                    ((MethodCallHandler) this.primary).onMethodCall(new MethodCallReply(1, this, reply), call);
                } catch (RuntimeException e) {
                    Log.e("MethodChannel#" + ((String) channel.t_3), "Failed to handle method call", e);
                    // The error reply is built by encodeErrorEnvelopeWithStacktrace from the exception
                    // message and its full stack trace.
                    reply.reply(codec.encodeErrorEnvelopeWithStacktrace(e.getMessage(), Log.getStackTraceString(e)));
                }
                return;
            }
        }
    }

    /**
     * Variant 23 takes the call as a completion signal and drops its config from the settings
     * queue. Every other variant is the reply wrapper created in onMessage, which encodes obj with the
     * channel codec and sends it through the stored reply.
     */
    @Override
    public void reply(Object obj) {
        switch (this.variant) {
            case 23: {
                t5.i_2 settings = (t5.i_2) this.secondary;
                ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) settings.s;
                SettingsConfig config = (SettingsConfig) this.primary;
                // remove matches by equals and does nothing when the config is not queued.
                queue.remove(config);
                if (!((ConcurrentLinkedQueue) settings.s).isEmpty()) {
                    Log.e("SettingsChannel", "The queue becomes empty after removing config generation " + config.generation);
                }
                return;
            }
            default:
                ((BinaryReply) this.primary).reply(((MessageCodec) ((j0_2) ((PlatformHandler) this.secondary).secondary).u).encodeMessage(obj));
                return;
        }
    }

    /**
     * Registers the listener with a process-wide t6.g_2 instance and creates that instance on
     * first use from the application context.
     */
    @Override
    public void k() {
        Context context = (Context) this.primary;
        // Lazily create the shared instance.
        if (t6.g_2.v == null) {
            synchronized (t6.g_2.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (t6.g_2.v == null) {
                    t6.g_2.v = new t6.g_2(context.getApplicationContext());
                }
            }
        }
        t6.g_2 receiver = t6.g_2.v;
        com.bumptech.glide.k_2 listener = (com.bumptech.glide.k_2) this.secondary;
        // Adding the listener and calling h under the receiver's lock keeps them from interleaving
        // with other code locked on the same object.
        synchronized (receiver) {
            receiver.u.add(listener);
            receiver.h();
        }
    }

    /**
     * Failure callback for a downstream surface request. Variant 5 logs under
     * "SurfaceProcessorNode" and every other variant under "DualSurfaceProcessorNode".
     */
    @Override
    public void o(Throwable th) {
        switch (this.variant) {
            case 5: {
                int target = ((t0.o_2) this.primary).f;
                // A CancellationException for target 2 goes to Logger.debug without the throwable.
                // Any other failure goes to Logger.warn with the target name from m0.p_2.o and the
                // throwable.
                if (target == 2 && (th instanceof CancellationException)) {
                    Logger.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                } else {
                    Logger.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: ".concat(m0.p_2.o(target)), th);
                }
                return;
            }
            default: {
                int target = ((t0.o_2) this.primary).f;
                if (target == 2 && (th instanceof CancellationException)) {
                    Logger.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                } else {
                    Logger.warn("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: ".concat(m0.p_2.o(target)), th);
                }
                return;
            }
        }
    }

    /**
     * Drops both references, so any later method that casts them sees null.
     */
    public void reset() {
        this.primary = null;
        this.secondary = null;
    }

    /**
     * Reads the flag from the SparseBooleanArray in primary (variant 14); a key never stored reads
     * as false.
     */
    public boolean isFlagSet(int flag) {
        return ((n2.n_2) this.primary).a.get(flag);
    }

    /**
     * Success callback for a downstream output, with the node taken from the channel object in
     * secondary.
     */
    @Override
    public void s(Object obj) {
        switch (this.variant) {
            case 5: {
                t0.p_2 output = (t0.p_2) obj;
                output.getClass();
                t0.f_2 node = (t0.f_2) ((j0_2) this.secondary).s;
                // When the node's atomic flag is already set, the output is closed right away
                // instead of being passed on.
                if (node.v.get()) {
                    output.close();
                } else {
                    k0 task = new k0(12, node, output);
                    Objects.requireNonNull(output);
                    // node.b gets a k0 task holding the node and the output, together with a t0.d
                    // built over the output.
                    node.b(task, new t0.d(0, output));
                }
                return;
            }
            default: {
                t0.p_2 output = (t0.p_2) obj;
                output.getClass();
                u0.d node = (u0.d) ((d1.j_2) this.secondary).s;
                if (node.x.get()) {
                    output.close();
                } else {
                    k0 task = new k0(16, node, output);
                    Objects.requireNonNull(output);
                    node.b(task, new t0.d(0, output));
                }
                return;
            }
        }
    }

    /**
     * Builds the renderer array for a variant-11 instance from the Context in primary and the
     * c3.b_2 in secondary. The order is video, audio and text, then the entries fed by
     * metadataOutput, then r3.a_2 and c3.h_2.
     */
    public u2.a_2[] createRenderers(Handler handler, u2.w_2 videoListener, u2.w_2 audioListener, u2.w_2 textOutput, u2.w_2 metadataOutput) {
        ArrayList arrayList = new ArrayList();
        Context context = (Context) this.primary;
        q3.i_2 videoBuilder = new q3.i_2(context);
        c3.b_2 codecSelector = (c3.b_2) this.secondary;
        videoBuilder.c = codecSelector;
        videoBuilder.d = 5000L;
        videoBuilder.e = handler;
        videoBuilder.f = videoListener;
        videoBuilder.g = 50;
        boolean z = true;
        // The conditions passed to t.u_2.u require that the builder is not built yet and that
        // handler and videoListener are both set or both null. b is set afterwards, so a second
        // pass would fail the first condition.
        t.u_2.u(!videoBuilder.b);
        Handler builderHandler = videoBuilder.e;
        t.u_2.u((builderHandler == null && videoBuilder.f == null) || (builderHandler != null && videoBuilder.f != null));
        videoBuilder.b = true;
        arrayList.add(new q3.k_2(videoBuilder));
        AudioSinkBuilder sinkBuilder = new AudioSinkBuilder(context);
        t.u_2.u(!sinkBuilder.d);
        sinkBuilder.d = true;
        // Fills in defaults for the sink builder: an empty o2.l_2 array in c and, when no f is
        // given, a variant-26 PlatformHandler in g and AudioTrackProvider.INSTANCE in e.
        if (sinkBuilder.c == null) {
            sinkBuilder.c = new t5.i_2(new o2.l_2[0]);
        }
        w2.y_2 capabilitiesProvider = sinkBuilder.f;
        PlatformHandler offloadSupport = sinkBuilder.g;
        if (capabilitiesProvider == null) {
            if (offloadSupport == null) {
                sinkBuilder.g = new PlatformHandler(context, 26);
            }
            if (sinkBuilder.e == null) {
                sinkBuilder.e = AudioTrackProvider.INSTANCE;
            }
            // Those defaults are copied into a j0_2 built from the same context, which becomes the
            // w2.y_2 stored in f.
            j0_2 providerBuilder = new j0_2(context);
            w2.b_2 capabilities = context != null ? null : sinkBuilder.b;
            Context builderContext = (Context) providerBuilder.s;
            if (builderContext == null) {
                providerBuilder.v = capabilities;
            }
            providerBuilder.t_3 = sinkBuilder.g;
            PlatformHandler providerOffloadSupport = (PlatformHandler) providerBuilder.t_3;
            providerBuilder.u = sinkBuilder.e;
            if (providerOffloadSupport == null) {
                providerBuilder.t_3 = new PlatformHandler(builderContext, 26);
            }
            sinkBuilder.f = new w2.y_2(providerBuilder);
        } else {
            // When f was supplied, the checked conditions require g and e to be unset.
            t.u_2.u(offloadSupport == null);
            t.u_2.u(sinkBuilder.e != null ? false : z);
        }
        AudioSink audioSink = new AudioSink(sinkBuilder);
        Context context2 = (Context) this.primary;
        arrayList.add(new AudioRenderer(context2, codecSelector, handler, audioListener, audioSink));
        // The text and metadata renderers take handler's looper, so handler must not be null here,
        // even though the video builder accepts a null handler.
        Looper looper = handler.getLooper();
        arrayList.add(new m3.e_2(textOutput, looper));
        Looper looper2 = handler.getLooper();
        arrayList.add(new e3.b_2(metadataOutput, looper2));
        arrayList.add(new e3.b_2(metadataOutput, looper2));
        arrayList.add(new r3.a_2());
        arrayList.add(new c3.h_2(new c3.b_2(context)));
        return (u2.a_2[]) arrayList.toArray(new u2.a_2[0]);
    }

    /**
     * Works on a variant-26 instance: primary is the application Context or null, and secondary
     * caches whether variable-rate offload is reported. Every unsupported case returns w2.d.d: an
     * SDK below 29, a sample rate of -1, an encoding of 0 or one the running SDK is too old for, a
     * channel mask of 0, or a format that AudioFormat.Builder rejects.
     */
    public w2.d chooseOffloadMode(n2.e_2 audioAttributes, n2.p_2 format) {
        format.getClass();
        int sampleRate = format.G;
        audioAttributes.getClass();
        if (!(Build.VERSION.SDK_INT >= 29)) {
            return w2.d.d;
        }
        if (!(sampleRate != -1)) {
            return w2.d.d;
        }
        Context context = (Context) this.primary;
        Boolean cached = (Boolean) this.secondary;
        boolean variableRateSupported;
        // The first call fills the cache from getParameters and counts only the exact reply
        // offloadVariableRateSupported=1; a null context caches false. Later calls reuse the
        // cached value, and the check is not synchronized.
        if (cached != null) {
            variableRateSupported = cached.booleanValue();
        } else {
            if (context != null) {
                String parameters = o2.g_2.c(context).getParameters("offloadVariableRateSupported");
                this.secondary = Boolean.valueOf(parameters != null && parameters.equals("offloadVariableRateSupported=1"));
            } else {
                this.secondary = Boolean.FALSE;
            }
            variableRateSupported = ((Boolean) this.secondary).booleanValue();
        }
        String mimeType = format.n;
        mimeType.getClass();
        int encoding = n2.f0_2.c(mimeType, format.k);
        // The encoding comes from mimeType and format.k, and q2.h0_2.s gives the lowest SDK level
        // allowed for it.
        if (encoding == 0 || Build.VERSION.SDK_INT < q2.h0_2.s(encoding)) {
            return w2.d.d;
        }
        int channelMask = q2.h0_2.t(format.F);
        if (channelMask == 0) {
            return w2.d.d;
        }
        AudioFormat audioFormat;
        try {
            audioFormat = new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build();
        } catch (IllegalArgumentException e) {
            return w2.d.d;
        }
        // SDK 31 and later use a2.d.e, older releases d3.r_2.i. Both get the built format,
        // audioAttributes.a() and the cached flag.
        return Build.VERSION.SDK_INT >= 31 ? a2.d.e(audioFormat, audioAttributes.a(), variableRateSupported) : d3.r_2.i(audioFormat, audioAttributes.a(), variableRateSupported);
    }

    /**
     * Variant-16 registry: primary keeps each name once in first-use order, and secondary maps
     * each name to its list. The returned list is the live one stored in the map, so callers add
     * to it directly, and the method lock covers only lookup and creation, not later use.
     */
    public synchronized List getOrCreateList(String str) {
        List list;
        if (!((ArrayList) this.primary).contains(str)) {
            ((ArrayList) this.primary).add(str);
        }
        list = (List) ((HashMap) this.secondary).get(str);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.secondary).put(str, list);
        }
        return list;
    }

    /**
     * Walks names in their recorded order and collects entry.b for every entry whose a is cls or
     * one of its supertypes and whose b is cls2 or one of its subtypes, skipping repeats. For
     * example, an entry with a = Object and b = String matches cls = Integer and cls2 =
     * CharSequence, and String is added once.
     */
    public synchronized ArrayList findMatchingTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (String str : (ArrayList<String>) this.primary) {
            List list = (List) ((HashMap) this.secondary).get(str);
            if (list != null) {
                for (v6.c_2 entry : (List<v6.c_2>) list) {
                    if (entry.a.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.b) && !arrayList.contains(entry.b)) {
                        arrayList.add(entry.b);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Keeps the Context in primary and the ScoMonitor in secondary. callback.invoke() runs at once
     * when config.k is false, when a device of a type other than TYPE_BLUETOOTH_SCO is chosen
     * (which also stops a running monitor), or when a monitor already exists. Otherwise a new
     * monitor is started with the callback wrapped in an r0.a_2.
     */
    public void startAudioRouting(RecordConfig config, Function0 callback) {
        if (!config.k) {
            callback.invoke();
            return;
        }
        AudioDeviceInfo audioDeviceInfo = config.e;
        if ((audioDeviceInfo != null) && audioDeviceInfo.getType() != AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
            stopAudioDeviceMonitor();
            callback.invoke();
            return;
        }
        if (this.secondary != null) {
            callback.invoke();
            return;
        }
        ScoMonitor monitor = new ScoMonitor((Context) this.primary);
        this.secondary = monitor;
        monitor.a(new r0.a_2(8, callback));
    }

    /**
     * Can be called repeatedly: with no monitor it only clears secondary. The g flag guards
     * unregisterReceiver, which throws IllegalArgumentException for a receiver that is not
     * registered.
     */
    public void stopAudioDeviceMonitor() {
        ScoMonitor monitor = (ScoMonitor) this.secondary;
        if (monitor != null) {
            monitor.b();
            ScoDeviceCallback deviceCallback = monitor.f;
            if (deviceCallback != null) {
                monitor.c.unregisterAudioDeviceCallback(deviceCallback);
                monitor.f = null;
            }
            monitor.d = null;
            monitor.h = false;
            if (monitor.g) {
                monitor.a.unregisterReceiver(monitor);
                monitor.g = false;
            }
        }
        this.secondary = null;
    }

    /**
     * Null-checks id but does not use it otherwise. Each StateCallback in the fb.d list in
     * secondary gets the v1_2 session from primary, in list order.
     */
    public void dispatchClosed(String id) {
        id.getClass();
        Iterator it = ((fb.d) this.secondary).a.iterator();
        while (it.hasNext()) {
            ((CameraCaptureSession.StateCallback) it.next()).onClosed((v1_2) this.primary);
        }
    }

    /**
     * Same fan-out as dispatchClosed, reporting a failed configuration.
     */
    public void dispatchConfigureFailed(String id) {
        id.getClass();
        Iterator it = ((fb.d) this.secondary).a.iterator();
        while (it.hasNext()) {
            ((CameraCaptureSession.StateCallback) it.next()).onConfigureFailed((v1_2) this.primary);
        }
    }

    /**
     * Same fan-out as dispatchClosed, reporting a configured session.
     */
    public void dispatchConfigured(String id) {
        id.getClass();
        Iterator it = ((fb.d) this.secondary).a.iterator();
        while (it.hasNext()) {
            ((CameraCaptureSession.StateCallback) it.next()).onConfigured((v1_2) this.primary);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast a no-op, so the exception leaves unchanged, checked or not.
        // The declared RuntimeException return type lets callers write throw sneakyThrow(e), and
        // the method never returns normally.
        throw (T) thrown;
    }
}
