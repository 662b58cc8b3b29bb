/*
 * Bundles many small callback behaviours into one class. Each instance carries an integer kind,
 * which picks a branch inside whichever interface method is called, and a delegate object, which
 * that branch casts to the type it needs. Callers must pair a kind with a delegate of the matching
 * type, or the cast in the chosen branch throws ClassCastException. The branches cover camera
 * shutdown and registry deinit through future completers, image-available handling for capture and
 * forwarding, subtitle cue encoding, track candidate creation, and channel replies turned into
 * Outcome values. Some branches build further instances of this class, as the shutdown path does
 * for registry deinit.
 */
package camerax.callbacks;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import adapter.FutureCompleter;
import app.channels.PlatformHandler;
import app.codec.CueCodec;
import app.codec.DispatchTask;
import app.codec.LongLookup;
import backend.CameraHandle;
import backend.CameraRegistry;
import backend.ImageReaderHandle;
import camera.core.CameraX;
import camera.core.CaptureException;
import camera.core.CapturedImage;
import camera.core.ImageQueueReader;
import camera.core.RotationMonitor;
import capture.CaptureFailure;
import capture.CaptureRequestInfo;
import collect.ArrayFrozenList;
import collect.FrozenList;
import collect.FrozenListBuilder;
import concurrent.PendingFuture;
import flash.ScreenFlashRelay;
import interop.ImageForwarder;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import lifecycle.DeferredTask;
import lifecycle.PendingProvider;
import logging.Logger;
import pipeline.CaptureStage;
import result.Outcome;
import support.CallbackFutures;
import util.CommonUtils;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Methods that do not switch on kind ignore it, so for them only the delegate's runtime type
 * matters.
 */
public final class CameraCallbackHub
        implements
        bridge.IncomingMessageHandler, bridge.MessageReply, adapter.CompleterResolver, backend.ImageAvailableListener,
        functional.ValueFunction, views.ViewTypeFilter, media.ValueConsumer, selection.TrackCandidateFactory, parsing.SeiConsumer {

    // Selects which of the bundled callback behaviours this instance performs.
    public final int kind;
    /**
     * Untyped target of every branch; its required type depends on kind and on the method called,
     * for example Class<?>[] for matches and CameraRegistry for attachCompleter with kind 16.
     */
    public final Object delegate;

    /**
     * Stores both values without checks, so a wrong pairing only shows up when a branch casts
     * delegate.
     */
    public CameraCallbackHub(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Returns true as soon as the view is an instance of any class in the delegate array; an empty
     * array yields false, and subclasses of a listed class also match because isInstance is used.
     */
    @Override
    public boolean matches(View view) {
        for (Class<?> cls : (Class<?>[]) delegate)
            if (cls.isInstance(view))
                return true;
        return false;
    }

    /**
     * Kind 26 encodes a TimedCues value into a sample for the CueSampleWriter; every other kind
     * only appends the cues to the FrozenListBuilder delegate.
     */
    @Override
    public void accept(Object o) {
        switch (kind) {
            case 26: {
                subtitle.CueSampleWriter serviceWorker = (subtitle.CueSampleWriter) delegate;
                subtitle.TimedCues timedCues = (subtitle.TimedCues) o;
                long endTimeUs = timedCues.endTimeUs;
                long startTimeUs = timedCues.startTimeUs;
                FrozenList types = timedCues.cues;
                // The encoded bytes carry the duration and cue list, while the start time is kept
                // beside them in the sample.
                byte[] encoded = CueCodec.encode(timedCues.durationUs, types);
                subtitle.EncodedCueSample image = new subtitle.EncodedCueSample(startTimeUs, encoded);
                // Every sample is kept in the writer's list, whether or not it is written now.
                serviceWorker.samples.add(image);
                long seekTimeUs = serviceWorker.seekTimeUs;
                // A sample is written at once when seekTimeUs equals -9223372036854775807L or its
                // end time reaches the seek time; with seekTimeUs 5_000_000, cues ending at
                // 4_000_000 are only stored, while cues ending at 5_000_000 are written.
                if (seekTimeUs == -9223372036854775807L || endTimeUs >= seekTimeUs) {
                    serviceWorker.writeSample(image);
                    return;
                }
                return;
            }
            default: {
                ((FrozenListBuilder) delegate).add((subtitle.TimedCues) o);
                return;
            }
        }
    }

    /**
     * Unboxes the argument as a Long key and returns whatever the LongLookup delegate gives for
     * it.
     */
    @Override
    public Object apply(Object o) {
        return ((LongLookup) delegate).lookup((Long) o);
    }

    /**
     * Builds one TrackCandidate per track index 0 to group.length - 1, all sharing the delegate
     * SelectionParameters; formatSupport needs at least group.length entries, and a group of
     * length zero gives an empty list.
     */
    @Override
    public ArrayFrozenList create(int rendererIndex, tracks.TrackGroupInfo group, int[] formatSupport) {
        selection.SelectionParameters parameters = (selection.SelectionParameters) delegate;
        FrozenListBuilder builder = FrozenList.builder();
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            selection.TrackCandidate candidate = new selection.TrackCandidate(rendererIndex, group, trackIndex, parameters, formatSupport[trackIndex]);
            builder.add(candidate);
        }
        return builder.build();
    }

    /**
     * Passes the SEI payload and its timestamp to the caption utility with the SeiReader
     * delegate's outputs, so parsed data lands in those outputs.
     */
    @Override
    public void consume(long presentationTimeUs, parsing.ParsableBytes buffer) {
        captions.CaptionUtil.consume(presentationTimeUs, buffer, ((extractor.SeiReader) delegate).outputs);
    }

    /**
     * Each branch hooks the completer into a different owner and returns a label string describing
     * the future.
     */
    @Override
    public Object attachCompleter(FutureCompleter completer) {
        switch (kind) {
            case 7:
                // Shutdown path: stops initialisation, resets rotation tracking, starts releasing
                // every camera, and leaves the completer to a task that runs after the registry's
                // deinit future finishes.
                CameraX cameraX = (CameraX) delegate;
                cameraX.initializer.cancel();

                // The monitor is only reset if it already exists, so shutdown never creates one;
                // under its lock the orientation listener is disabled, listeners dropped and
                // rotation set to -1.
                if (cameraX.rotationMonitor.isInitialized()) {
                    RotationMonitor monitor = cameraX.rotationMonitor.getValue();
                    synchronized (monitor.lock) {
                        monitor.orientationListener.disable();
                        monitor.listeners.clear();
                        monitor.rotation = -1;
                    }
                }

                final CameraRegistry registry = cameraX.registry;
                PendingFuture deinitFuture;
                // The release decision runs under the registry lock so the camera map cannot
                // change between reading and clearing it.
                synchronized (registry.lock) {
                    // With no cameras there is nothing to release: a deinit still in progress is
                    // reused, otherwise an already completed future stands in.
                    if (registry.cameras.isEmpty()) {
                        if (registry.future != null) {
                            deinitFuture = registry.future;
                        } else {
                            deinitFuture = futures.ImmediateFuture.COMPLETED;
                        }
                    } else {
                        // The deinit future is created once and shared by later shutdown calls;
                        // creating it runs this class with kind 16, which stores its completer in
                        // the registry.
                        if (registry.future == null)
                            registry.future = CallbackFutures.create(new CameraCallbackHub(16, registry));
                        Collection collection = registry.cameras.values();
                        // Cameras are moved to pendingCameras before their release starts, and
                        // each release future gets a kind 13 DispatchTask holding the registry and
                        // that camera.
                        registry.pendingCameras.addAll(collection);
                        for (CameraHandle cameraHandle : registry.cameras.values()) {
                            cameraHandle.release().addListener(
                                    new DispatchTask(
                                            13,
                                            registry,
                                            cameraHandle
                                    ),
                                    com.bumptech.glide.d.k()
                            );
                        }
                        // Clearing the map under the lock makes a second shutdown call take the
                        // empty-registry branch and reuse the same deinit future.
                        registry.cameras.clear();
                        deinitFuture = registry.future;
                    }
                }

                // The DeferredTask holding cameraX and the completer runs on cameraX.executor once
                // deinit is done, so this method never resolves the completer itself.
                deinitFuture.addListener(
                        new DeferredTask(
                                10,
                                cameraX,
                                completer
                        ),
                        cameraX.executor
                );
                return "CameraX shutdownInternal";

            // Stores the completer under the registry lock so code that finishes deinit can reach
            // it later; nothing completes it here.
            case 16:
                CameraRegistry cameraRegistry = (CameraRegistry) delegate;
                synchronized (cameraRegistry.lock) {
                    cameraRegistry.completer = completer;
                }
                return "CameraRepository-deinit";

            // Publishes the completer through the AtomicReference delegate so other code can
            // resolve the released future.
            case 13:
                ((AtomicReference) this.delegate).set(completer);
                return "mReleasedFuture";

            // Fetches asynchronously through a kind 17 DispatchTask given the provider and
            // completer; the label appends the uptime in milliseconds at which the fetch started.
            default:
                PendingProvider provider = (PendingProvider) delegate;
                com.bumptech.glide.d.B().execute(new DispatchTask(17, provider, completer));
                return provider + " [fetch@" + SystemClock.uptimeMillis() + "]";
        }
    }

    /**
     * Kind 8 counts and hands on images to an ImageQueueReader, kind 15 feeds a CaptureStage, and
     * other kinds forward to an ImageForwarder's sink.
     */
    @Override
    public void onImageAvailable(ImageReaderHandle imageReader) {
        switch (kind) {
            case 8:
                ImageQueueReader queueReader = (ImageQueueReader) delegate;
                // The pending count is raised under the reader's lock before handling, so the
                // handler already sees the new image counted.
                synchronized (queueReader.lock) {
                    queueReader.pendingImageCount++;
                }
                queueReader.handleImageAvailable(imageReader);
                break;


            case 15:
                CaptureStage captureStage = (CaptureStage) delegate;
                try {
                    // May return null or throw IllegalStateException; both fail the current
                    // request with error code 2, and only the throwing case keeps the exception as
                    // cause.
                    CapturedImage image = imageReader.acquireLatestImage();
                    StringBuilder builder = new StringBuilder("OnImageAvailableListener: mCurrentRequest ID = ");
                    CaptureRequestInfo currentRequest = captureStage.currentRequest;
                    // Logs the current request id, or null when no request is active, and whether
                    // the image is missing.
                    builder.append(currentRequest == null ? null : Integer.valueOf(currentRequest.requestId));
                    builder.append(", image.isNull = ");
                    builder.append(image == null);
                    Logger.debug("CaptureNode", builder.toString());
                    if (image != null) {
                        captureStage.onImageReceived(image);
                        break;
                    } else {
                        CaptureRequestInfo request = captureStage.currentRequest;
                        // With no image and no current request the call does nothing.
                        if (request != null) {
                            int requestId = request.requestId;
                            CaptureException error = new CaptureException(2, "Failed to acquire latest image", null);
                            captureStage.onCaptureFailed(new CaptureFailure(requestId, error));
                            break;
                        }
                    }
                } catch (IllegalStateException e) {
                    CaptureRequestInfo failedRequest = captureStage.currentRequest;
                    if (failedRequest != null) {
                        int failedRequestId = failedRequest.requestId;
                        CaptureException failure = new CaptureException(2, "Failed to acquire latest image", e);
                        captureStage.onCaptureFailed(new CaptureFailure(failedRequestId, failure));
                    }
                }
                break;

            default:
                ImageForwarder forwarder = (ImageForwarder) delegate;
                // getClass throws NullPointerException for a null reader before any image is
                // acquired.
                imageReader.getClass();
                try {
                    CapturedImage latestImage = imageReader.acquireLatestImage();
                    if (latestImage != null) {
                        // A null image is skipped; on IllegalStateException nothing is forwarded
                        // and only an error log is written, when error logging is enabled.
                        forwarder.sink.offer(latestImage);
                    }
                } catch (IllegalStateException e) {
                    if (CommonUtils.isErrorLoggingEnabled())
                        Log.e("CXCP", "Failed to acquire latest image");
                }
        }
    }

    /**
     * Kind 25 completes the pending screen flash action; other kinds resume the Continuation
     * delegate with Unit.
     */
    public void runPendingAction() {
        switch (kind) {
            case 25:
                ScreenFlashRelay screenFlashWrapper = (ScreenFlashRelay) delegate;
                synchronized (screenFlashWrapper.lock) {
                    // A missing pending listener is only logged as a warning; completePending is
                    // still called inside the same lock.
                    if (screenFlashWrapper.pendingListener == null)
                        Logger.warn("ScreenFlashWrapper", "apply: pendingListener is null!", null);
                    screenFlashWrapper.completePending();
                }
                return;
            default:
                ((Continuation) delegate).resumeWith(Unit.INSTANCE);
        }
    }

    /**
     * Unwraps two levels: the delegate must itself be a CameraCallbackHub whose delegate is the
     * ForwardTarget.
     */
    public void forwardRequest(ForwardedRequest request) {
        RequestForwarder.forward(request, (ForwardTarget) ((CameraCallbackHub) delegate).delegate);
    }

    /**
     * The first list element is a Long instance id; a ProxyInstance for the api is registered
     * under it, and the handler is always replied to with either the wrapped null success or an
     * error list.
     */
    @Override
    public void onMessage(Object o, PlatformHandler platformHandler) {
        Object objList;
        InstanceProxyApi api = (InstanceProxyApi) delegate;
        List list = (List) o;
        Object obj = list.get(0);
        // getClass throws NullPointerException on a null id before the try, so no error reply is
        // sent in that case.
        obj.getClass();

        long longValue = ((Long) obj).longValue();
        try {
            api.registrar.instanceManager.addInstance(longValue, new ProxyInstance(api));

            objList = CommonUtils.wrapResult(null);
        } catch (Throwable e) {
            // A ChannelError is replied as its code, message and details; any other throwable
            // becomes its simple class name, its toString text and a string with its cause and
            // stack trace.
            objList = e instanceof ChannelError ?
                    CollectionsKt.listOf(
                            ((ChannelError) e).code,
                            ((ChannelError) e).message,
                            ((ChannelError) e).details
                    )
                    :
                    CollectionsKt.listOf(
                            e.getClass().getSimpleName(),
                            e.toString(),
                            "Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e)
                    );
        }

        platformHandler.reply(objList);
    }

    /**
     * Turns a channel reply into an Outcome for the delegate callback; all kinds use the same
     * rules and differ only in callback type and the channel named in the connection error.
     */
    @Override
    public void reply(Object o) {
        switch (kind) {
            case 1:
                EventResultCallback finalizeCallback = (EventResultCallback) delegate;
                // A list of more than one element is an error reply of code, message and details;
                // zero or one element means success with Unit; anything not a list means the
                // channel could not be reached.
                if (o instanceof List) {
                    List list = (List) o;
                    if (list.size() > 1) {
                        Object obj = list.get(0);
                        obj.getClass();
                        String str = (String) obj;
                        Object obj2 = list.get(1);
                        obj2.getClass();
                        ChannelError error = new ChannelError(str, (String) obj2, (String) list.get(2));
                        Failure failure = new Failure(error);
                        Outcome outcome = new Outcome(failure);
                        finalizeCallback.complete(outcome);
                    } else {
                        Outcome success = new Outcome(Unit.INSTANCE);
                        finalizeCallback.complete(success);
                    }
                } else {
                    // Code channel-error with empty details marks a failed connection, as opposed
                    // to an error sent back by the other side.
                    ChannelError channelError = new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEventFinalize.pigeon_newInstance'.", "");
                    Failure channelFailure = new Failure(channelError);
                    Outcome errorOutcome = new Outcome(channelFailure);
                    finalizeCallback.complete(errorOutcome);
                }
                break;


            // Kind 3 completes a StateResultCallback and names the start event channel on
            // connection failure.
            case 3:
                StateResultCallback startCallback = (StateResultCallback) delegate;
                if (o instanceof List) {
                    List list = (List) o;
                    if (list.size() > 1) {
                        Object obj = list.get(0);
                        obj.getClass();
                        String str = (String) obj;
                        Object obj2 = list.get(1);
                        obj2.getClass();
                        ChannelError error = new ChannelError(str, (String) obj2, (String) list.get(2));
                        Failure failure = new Failure(error);
                        Outcome outcome = new Outcome(failure);
                        startCallback.complete(outcome);
                    } else {
                        Outcome success = new Outcome(Unit.INSTANCE);
                        startCallback.complete(success);
                    }
                } else {
                    ChannelError channelError = new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEventStart.pigeon_newInstance'.", "");
                    Failure channelFailure = new Failure(channelError);
                    Outcome errorOutcome = new Outcome(channelFailure);
                    startCallback.complete(errorOutcome);
                }
                break;


            // Reached by any kind other than 0, 1 and 3; it reports to a StateResultCallback and
            // names the zoom state channel.
            default:
                StateResultCallback zoomCallback = (StateResultCallback) this.delegate;
                if (o instanceof List) {
                    List list = (List) o;
                    if (list.size() > 1) {
                        Object obj = list.get(0);
                        obj.getClass();
                        String str = (String) obj;
                        Object obj2 = list.get(1);
                        obj2.getClass();
                        ChannelError error = new ChannelError(str, (String) obj2, (String) list.get(2));
                        Failure failure = new Failure(error);
                        Outcome outcome = new Outcome(failure);
                        zoomCallback.complete(outcome);
                    } else {
                        Outcome success = new Outcome(Unit.INSTANCE);
                        zoomCallback.complete(success);
                    }
                } else {
                    ChannelError channelError = new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ZoomState.pigeon_newInstance'.", "");
                    Failure channelFailure = new Failure(channelError);
                    Outcome errorOutcome = new Outcome(channelFailure);
                    zoomCallback.complete(errorOutcome);
                }
                break;


            // Kind 0 is still chosen by its label even though it follows default in the source; it
            // completes an EventResultCallback.
            case 0:
                EventResultCallback eventCallback = (EventResultCallback) delegate;
                if (o instanceof List) {
                    List list = (List) o;
                    if (list.size() > 1) {
                        Object obj = list.get(0);
                        obj.getClass();
                        String str = (String) obj;
                        Object obj2 = list.get(1);
                        obj2.getClass();
                        ChannelError error = new ChannelError(str, (String) obj2, (String) list.get(2));
                        Failure failure = new Failure(error);
                        Outcome outcome = new Outcome(failure);
                        eventCallback.complete(outcome);
                    } else {
                        Outcome success = new Outcome(Unit.INSTANCE);
                        eventCallback.complete(success);
                    }
                } else {
                    ChannelError channelError = new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEvent.pigeon_newInstance'.", "");
                    Failure channelFailure = new Failure(channelError);
                    Outcome errorOutcome = new Outcome(channelFailure);
                    eventCallback.complete(errorOutcome);
                }
        }
    }
}
