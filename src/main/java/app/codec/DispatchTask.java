/*
 * Runs one deferred action chosen by an integer kind, with owner as the object acted on and
 * payload as its argument. Each branch casts both fields to the types it expects, so a task built
 * with a mismatched kind fails with a ClassCastException only when it runs. The branches cover
 * encoder events, capture-processing results, listener and observer removal, delivery of observed
 * values, package installation, playback state updates, network-type detection and a wake lock.
 * Some branches chain: the capture-result branches build new tasks of kind 7 or 8 and hand them to
 * the shot dispatcher's executor, so errors and file results reach the save callback on that
 * executor. Any kind without its own case falls through to the wake-lock branch.
 */
package app.codec;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.y_2;
import androidx.lifecycle.z_2;

import audio.AudioManagerHolder;

import callbacks.CallbackTask;
import callbacks.FileSaveCallback;
import callbacks.ObservableAdapter;

import camera.core.CameraEvent;
import camera.core.CaptureException;
import camera.core.CapturedImage;
import camera.core.OutputTarget;

import capture.InternalTakePictureCallback;
import capture.ProcessingRequest;
import capture.ShotDispatcher;
import capture.ShotSession;

import errors.Failures;

import events.EventListener;

import files.FileUris;

import futures.SettableResult;

import listeners.ListenerRegistry;

import logging.Logger;

import pipeline.CameraInfoNode;
import pipeline.CameraNode;
import pipeline.DeferrableSurface;
import pipeline.ImmediateObservable;
import pipeline.ObservedValue;
import pipeline.OpenRequest;
import pipeline.PreviewImplementation;
import pipeline.StateCallback;
import pipeline.ValueObserver;

import player.PlaybackController;

import playback.DisplayInfoListener;
import playback.HandlerWrapper;
import playback.NetworkTypeObserver;
import playback.ReadyCallback;
import playback.StateUpdateTask;
import playback.ValueSink;
import playback.WakeLockController;
import playback.WakeLockTask;

import power.WakeLockHandle;

import receivers.ConnectivityReceiver;

import runtime.ListenerSet;
import runtime.StateHolder;

import streams.EventSink;

import support.SaveCallback;
import support.SavedFiles;
import support.SupportTask;

import surfaces.SurfaceOutputManager;

import threading.Threads;

import transforms.StateTransform;

import update.PlaybackUpdate;

import updater.OtaInstaller;

import util.Checks;
import util.EventConsumer;

import work.WorkItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runs one of several small deferred actions, chosen by {@code kind}. */
public final class DispatchTask implements Runnable {
    
    /**
     * Selects the branch in run: values 0 through 28 have their own cases, and every other value,
     * including negatives, runs the default wake-lock branch.
     */
    public final int kind;
    /**
     * The type of owner depends on kind, for example a ProcessingRequest for kinds 2 to 5 and a
     * ShotDispatcher for kinds 7 and 8.
     */
    public final Object owner;
    public final Object payload;

    /**
     * Nothing here checks that kind matches the argument types; a mismatch shows up only as a cast
     * failure inside run.
     */
    public DispatchTask(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    // The uri is accepted but not used; the installer resolves its own content uri.
    public DispatchTask(OtaInstaller installer, Uri uri, File file) {
        // Fixes kind 19 so that run takes the install branch, with the installer as owner and the
        // file as payload.
        this.kind = 19;
        this.owner = installer;
        this.payload = file;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                EncoderSession session = (EncoderSession) owner;
                MediaFormat format = (MediaFormat) payload;
                // The new output format is not handled here; it is forwarded to the session as a
                // SupportTask of kind 14.
                session.post(new SupportTask(14, format));
            } break;
            case 1: {
                ((EncoderSession) owner).reportError((EncoderError) payload);
            } break;
            case 2: {
                ProcessingRequest processingRequest = (ProcessingRequest) owner;
                Bitmap bitmap = (Bitmap) payload;
                Logger.debug("ProcessingRequest", "onPostviewBitmapAvailable: request ID = " + processingRequest.requestId);
                ShotSession shotSession = processingRequest.session;
                Threads.checkMainThread();
                // An aborted session drops the postview bitmap; otherwise the bitmap goes to the
                // dispatcher's executor inside a CallbackTask of kind 1.
                if (!shotSession.aborted) {
                    ShotDispatcher shotDispatcher = shotSession.dispatcher;
                    shotDispatcher.executor.execute(new CallbackTask(1, shotDispatcher, bitmap));
                }

           }
           break;
           case 3: {
               ProcessingRequest processingRequest = (ProcessingRequest) owner;
               CapturedImage image = (CapturedImage) payload;
               Logger.debug("ProcessingRequest", "onFinalResult(ImageProxy): request ID = " + processingRequest.requestId);
               ShotSession shotSession = processingRequest.session;
               Threads.checkMainThread();
               // When the session is aborted, no callback will take the image, so it is closed
               // here; otherwise ownership passes to the CallbackTask of kind 3.
               if (shotSession.aborted) {
                   image.close();
               } else {
                   // The check runs before markCompleted, so a final result that arrives while the
                   // capture future is still pending throws instead of completing the session.
                   Checks.checkState("onImageCaptured() must be called before onFinalResult()", shotSession.captureFuture.isDone());
                   shotSession.markCompleted();
                   ShotDispatcher shotDispatcher = shotSession.dispatcher;
                   shotDispatcher.executor.execute(new CallbackTask(3, shotDispatcher, image));
               }

           }
           break;
           case 4: {
               ProcessingRequest processingRequest = (ProcessingRequest) owner;
               OutputFileResults outputFileResults = (OutputFileResults) payload;
               Logger.debug("ProcessingRequest", "onFinalResult(OutputFileResults): request ID = " + processingRequest.requestId);
               ShotSession shotSession = processingRequest.session;
               Threads.checkMainThread();
               if (!shotSession.aborted) {
                   Checks.checkState("onImageCaptured() must be called before onFinalResult()", shotSession.captureFuture.isDone());
                   shotSession.markCompleted();
                   ShotDispatcher shotDispatcher = shotSession.dispatcher;
                   // The saved-file result is passed on as a task of kind 8, which runs the branch
                   // further down on the dispatcher's executor.
                   shotDispatcher.executor.execute(new DispatchTask(8, shotDispatcher, outputFileResults));
               }
           }
           break;
           case 5: {
               ProcessingRequest processingRequest = (ProcessingRequest) owner;
               CaptureException imageCaptureException = (CaptureException) payload;
               Logger.warn("ProcessingRequest", "onProcessFailure: request ID = " + processingRequest.requestId, imageCaptureException);
               ShotSession shotSession = processingRequest.session;
               Threads.checkMainThread();
               if (!shotSession.aborted) {
                   Checks.checkState("onImageCaptured() must be called before onFinalResult()", shotSession.captureFuture.isDone());
                   shotSession.markCompleted();
                   Threads.checkMainThread();
                   ShotDispatcher shotDispatcher = shotSession.dispatcher;
                   // The failure is passed on as a task of kind 7, so the save callback receives
                   // it on the dispatcher's executor.
                   shotDispatcher.executor.execute(new DispatchTask(7, shotDispatcher, imageCaptureException));
               }

           }
           break;
           case 6: {
               InternalTakePictureCallback internalTakePictureCallback = (InternalTakePictureCallback) owner;
               ShotSession shotSession = (ShotSession) payload;
               // Removes the finished session from the set of sessions that the callback tracks.
               internalTakePictureCallback.sessions.remove(shotSession);
           }
           break;
           case 7: {
               ShotDispatcher shotDispatcher = (ShotDispatcher) owner;
               CaptureException imageCaptureException = (CaptureException) payload;
               FileSaveCallback callback = shotDispatcher.callback;
               // Errors go only to the save callback; when it is null, Failures.fail throws with
               // the message instead.
               if (callback != null) {
                   callback.onError(imageCaptureException);
               } else {
                   Failures.fail("One and only one callback is allowed.");
               }
           }
           break;
           case 8: {
               ShotDispatcher shotDispatcher = (ShotDispatcher) owner;
               OutputFileResults outputFileResults = (OutputFileResults) payload;
               FileSaveCallback callback = shotDispatcher.callback;
               // Both the callback and the results must be non-null, but only the callback's
               // outputFile path and saveCallback are passed on to SavedFiles.notifySaved.
               Objects.requireNonNull(callback);
               Objects.requireNonNull(outputFileResults);
               SavedFiles.notifySaved(((File) callback.outputFile).getAbsolutePath(), (SaveCallback) callback.saveCallback);
           }
           break;
           case 9: {
               ListenerRegistry registry = (ListenerRegistry) owner;
               EventListener listener = (EventListener) payload;
               ((HashSet) ((ListenerSet) registry).listeners).remove(listener);
           }
           break;
           case 10: {
               PreviewImplementation previewViewImplementation = (PreviewImplementation) owner;
               Set removedTargets = (Set) payload;
               SurfaceOutputManager surfaceOutputManager = previewViewImplementation.outputManager;
               Threads.checkMainThread();
               // The manager's lock is held for all removed targets together, so other code that
               // takes the same lock never sees the map partly pruned.
               synchronized (surfaceOutputManager.lock) {
                   for (OutputTarget target : (Set<OutputTarget>) removedTargets) {
                       // Matching keys are collected first so the map is not changed while its keys are iterated.
                       ArrayList matches = new ArrayList<>();
                       for (Object candidate : ((HashMap) surfaceOutputManager.outputs).keySet()) {
                           // Keys match on id rather than identity, so every key that shares an id
                           // with a removed target is dropped; two keys with id a both go when one
                           // removed target has id a.
                           if (((OutputTarget) candidate).id.equals(target.id)) {
                               matches.add(candidate);
                           }
                       }
                       int size = matches.size();
                       for (int index = 0; index < size; index++) {
                           ((HashMap) surfaceOutputManager.outputs).remove((OutputTarget) matches.get(index));
                       }
                   }
               }
           }
           break;
           case 11: {
               CameraNode camera = (CameraNode) owner;
               z_2 observer = (z_2) payload;
               // Detaches the observer from the state source that the camera's info object
               // exposes.
               camera.getCameraInfo().getStateSource().removeObserver(observer);

           }
           break;
           case 12: {
               CameraInfoNode cameraInfo = (CameraInfoNode) owner;
               StateCallback stateCallback = (StateCallback) payload;
               cameraInfo.getStateSource().removeCallback(stateCallback);
           }
           break;
           case 13: {
               OpenRequest openRequest = (OpenRequest) owner;
               CameraNode camera = (CameraNode) payload;
               synchronized (openRequest.lock) {
                   // Each camera that finishes is removed; only when the set becomes empty is the
                   // completer set to null and both completer and future cleared, which completes
                   // the pending future once.
                   openRequest.pendingCameras.remove(camera);
                   if (openRequest.pendingCameras.isEmpty()) {
                       // If the set is already empty and another removal runs, the completer is
                       // already null and requireNonNull throws.
                       Objects.requireNonNull(openRequest.completer);
                       openRequest.completer.set(null);
                       openRequest.completer = null;
                       openRequest.future = null;
                   }
               }
           }
           break;
           case 14: {
               ImmediateObservable observable = (ImmediateObservable) owner;
               ValueObserver observer = (ValueObserver) payload;
               try {
                   // Never taken; these keep the checked failures routed to onError.
                   if (false) {
                       throw (ExecutionException) null;
                   }
                   if (false) {
                       throw (InterruptedException) null;
                   }
                   // Reads the stored result value directly and passes it to onValue on the
                   // calling thread.
                   Object value = observable.result.value;
                   observer.onValue(value);
               } catch (ExecutionException | InterruptedException e) {
                   observer.onError(e);
               }

           }
           break;
           case 15: {
               DeferrableSurface surface = (DeferrableSurface) owner;
               String stackTrace = (String) payload;
               try {
                   // Blocks until the surface's termination future completes; on success the
                   // shared active count is decremented and logged together with the total count.
                   surface.terminationFuture.get();
                   surface.logCounts(DeferrableSurface.activeCount.decrementAndGet(), DeferrableSurface.totalCount.get(), "Surface terminated");
               } catch (Exception e) {
                   // The stack trace that was captured earlier and passed in as payload is logged,
                   // so the report shows where the surface came from.
                   Logger.error("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
                   // The lock is held while closed and useCount are read, so the exception message
                   // shows a consistent pair of values.
                   synchronized (surface.lock) {
                       throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, surface.closed, Integer.valueOf(surface.useCount)), e);
                   }
               }

           }
           break;
           case 16: {
               ObservableAdapter adapter = (ObservableAdapter) owner;
               ValueObserver observer = (ValueObserver) payload;
               // d() returns the adapter's current live value; while nothing has been posted it is
               // null and the observer is not called at all.
               ObservedValue current = (ObservedValue) ((y_2) adapter.liveData).d();
               if (current != null) {
                   observer.onValue(current.value);
               }

           }
           break;
           case 17: {
               ObservableAdapter adapter = (ObservableAdapter) owner;
               SettableResult superCompletableFutureObserver = (SettableResult) payload;
               ObservedValue current = (ObservedValue) ((y_2) adapter.liveData).d();
               // Does the same read, but completes the result: with an exception while no value
               // exists yet, otherwise with the current value.
               if (current == null) {
                   superCompletableFutureObserver.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
               } else {
                   superCompletableFutureObserver.set(current.value);
               }
           }
           break;
           case 18: {
               Map.Entry entry = (Map.Entry) owner;
               ObservedValue current = (ObservedValue) payload;
               // The observer is the entry's key, and the value must be non-null before it is
               // unwrapped and delivered.
               Objects.requireNonNull(current);
               ((ValueObserver) entry.getKey()).onValue(current.value);
           }
           break;
           case 19: {
               OtaInstaller installer = (OtaInstaller) owner;
               File file = (File) payload;
               // Starts as false so that a failed permission check is treated as having no
               // permission.
               boolean hasInstallPermission = false;
               try {
                   int permissionCheck = installer.context.checkCallingOrSelfPermission(Manifest.permission.INSTALL_PACKAGES);
                   hasInstallPermission = permissionCheck == PackageManager.PERMISSION_GRANTED;
                   Log.d("FLUTTER OTA", "INSTALL_PACKAGES permission: " + hasInstallPermission);
               } catch (Exception e) {
                   Log.w("FLUTTER OTA", "Error checking INSTALL_PACKAGES permission", e);
               }
               // Without INSTALL_PACKAGES, usePackageInstaller picks between a session install and
               // a system install intent; with the permission, a session install is always used.
               if (!hasInstallPermission) {
                   if (installer.usePackageInstaller) {
                       installer.installWithSession(file);
                   } else {
                       // The file is exposed through a content uri built from the installer's
                       // authority, and the intent grants read access to that uri; Android
                       // requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                       // non-activity context.
                       Uri fromFile = FileUris.getUriForFile(installer.context, installer.authority, file);
                       Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                       intent.setData(fromFile);
                       intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                       installer.context.startActivity(intent);
                       // The status is sent as soon as the intent is started, not after
                       // installation completes.
                       installer.sendStatus(true, 2, "Installation started", null, null);
                   }
               } else {
                   Log.d("FLUTTER OTA", "App has INSTALL_PACKAGES, using package installer");
                   installer.installWithSession(file);
               }
           }
           break;
           case 20: {
               ((ValueSink) owner).accept(payload);
           }
           break;
           case 21: {
               PlaybackController playbackController = (PlaybackController) owner;
               PlaybackUpdate update = (PlaybackUpdate) payload;
               playbackController.handleUpdate(update);
           }
           break;
           case 22: {
               WorkItem workItem = (WorkItem) owner;
               CountDownLatch countDownLatch = (CountDownLatch) payload;
               try {
                   // The finally block counts the latch down even if run throws, so a thread
                   // waiting on the latch is never left blocked.
                   workItem.run();
               } finally {
                   countDownLatch.countDown();
               }
           }
           break;
           case 23: {
               EventSink sink = (EventSink) owner;
               Object event = payload;
               // An IllegalStateException from emit is ignored, so a sink that can no longer
               // accept events does not make the task fail.
               try {
                   sink.emit(event);
               } catch (IllegalStateException ignored) {
               }
           }
           break;
           case 24: {
               ((EventConsumer) owner).accept((CameraEvent) payload);
           }
           break;
           case 25: {
               Context context = (Context) owner;
               ReadyCallback listener = (ReadyCallback) payload;
               // The audio manager is stored in the static holder before onReady is called, so the
               // listener can already use it.
               AudioManagerHolder.audioManager = (AudioManager) context.getSystemService("audio");
               listener.onReady();
           }
           break;
           case 26: {
               StateTransform stateTransform = (StateTransform) payload;
               StateHolder stateHolder = (StateHolder) owner;
               // The transformed state is written to the holder first and then carried by a
               // StateUpdateTask of kind 1.
               StateUpdateTask updateTask = new StateUpdateTask(stateHolder, stateHolder.state = stateTransform.transform(stateHolder.state), 1);
               HandlerWrapper handlerWrapper = (HandlerWrapper) stateHolder.handler;
               // The task is posted only while the handler's looper thread is alive; otherwise the
               // holder's state still changes but no task is posted.
               if (handlerWrapper.handler.getLooper().getThread().isAlive()) {
                   handlerWrapper.post(updateTask);
               }
           }
           break;
           case 27: {
               NetworkTypeObserver networkTypeObserver = (NetworkTypeObserver) owner;
               Context context = (Context) payload;
               IntentFilter filter = new IntentFilter();
               filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
               // Registers a ConnectivityReceiver of kind 1 for connectivity-change broadcasts,
               // with this observer as its target.
               context.registerReceiver(new ConnectivityReceiver(1, networkTypeObserver), filter);
           }
           break;
           case 28: {
               ConnectivityReceiver receiver = (ConnectivityReceiver) owner;
               Context context = (Context) payload;
               NetworkTypeObserver networkTypeObserver = (NetworkTypeObserver) receiver.target;
               ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
               // Stays 0 when there is no connectivity manager or when reading the active network
               // throws a SecurityException.
               int networkType = 0;
               // The labeled block lets each classification step leave early with break detect and
               // go straight to reporting.
               detect:
               if (connectivityManager != null) {
                   NetworkInfo activeNetworkInfo;
                   try {
                       activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                   } catch (SecurityException e) {
                       break detect;
                   }
                   // No active network, or one that is not connected, yields 1.
                   if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                       networkType = 1;
                       break detect;
                   }
                   int type = activeNetworkInfo.getType();
                   // These are ConnectivityManager type codes: Wi-Fi (1), WiMAX (6) and Ethernet
                   // (9) map to 2, 5 and 7, and any type other than the mobile types 0, 4 and 5
                   // maps to 8.
                   if (type == 1) {
                       networkType = 2;
                       break detect;
                   }
                   if (type == 6) {
                       networkType = 5;
                       break detect;
                   }
                   if (type == 9) {
                       networkType = 7;
                       break detect;
                   }
                   if (type != 0 && type != 4 && type != 5) {
                       networkType = 8;
                       break detect;
                   }
                   // Mobile connections are classified by their subtype.
                   switch (activeNetworkInfo.getSubtype()) {
                       case 1:
                       case 2:
                           networkType = 3;
                           break;
                       case 3:
                       case 4:
                       case 5:
                       case 6:
                       case 7:
                       case 8:
                       case 9:
                       case 10:
                       case 11:
                       case 12:
                       case 14:
                       case 15:
                       case 17:
                           networkType = 4;
                           break;
                       case 13:
                           networkType = 5;
                           break;
                       case 18:
                           networkType = 2;
                           break;
                       case 20:
                           if (Build.VERSION.SDK_INT >= 29) {
                               networkType = 9;
                           }
                           break;
                       default:
                           networkType = 6;
                           break;
                   }
               }
               // On API 31 or later, a result of 5 is not reported directly; DisplayInfoListener
               // is registered instead, and every other result goes straight to updateNetworkType.
               if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                   DisplayInfoListener.register(context, networkTypeObserver);
               } else {
                   networkTypeObserver.updateNetworkType(networkType);
               }
           }
           break;
           default: {
               // Every kind without its own case reaches this branch, so owner must be a
               // WakeLockController and payload an AtomicBoolean.
               WakeLockController wakeLockController = (WakeLockController) owner;
               AtomicBoolean enabled = (AtomicBoolean) payload;
               WakeLockHandle wakeLock = wakeLockController.wakeLock;
               Objects.requireNonNull(wakeLock);
               // The thread starts only if the flag is true when this task runs, and it receives
               // the same flag object.
               if (enabled.get()) {
                   new Thread(new WakeLockTask(0, wakeLock, enabled), "ExoPlayer:WakeLockManager").start();
               }
           }
       }

   }
}
