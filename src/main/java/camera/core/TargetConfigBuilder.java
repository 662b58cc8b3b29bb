/*
 * Builds the option set for a camera use-case target and turns it into config objects. The variant
 * chosen in the constructor decides how options are seeded: 1 and 2 start empty, other int values
 * pin the target class to DefaultUseCase, and the MutableOptions constructor (variant 3) marks a
 * caller's options as stream sharing. Every variant hands out the same live MutableOptions from
 * getConfig, so edits made through it or through applyOptions show up in later conversions.
 */
package camera.core;

import errors.Failures;

import impl.CaptureConfig;
import impl.CaptureKind;
import impl.ConfigBuilder;
import impl.FrozenOptions;
import impl.MutableOptions;
import impl.OptionKey;
import impl.OptionSource;

import interop.InteropConfig;

import java.util.UUID;

import sharing.SharedStreamTarget;
import sharing.SharingConfig;

import target.TargetOptions;

public final class TargetConfigBuilder implements ConfigHolder, ConfigBuilder {
    public final int variant;
    public final MutableOptions config;

    public TargetConfigBuilder(int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.config = MutableOptions.create();
                return;
            case 2:
                this.config = MutableOptions.create();
                return;
            default: {
                MutableOptions options = MutableOptions.create();
                this.config = options;
                OptionKey targetClassKey = TargetOptions.TARGET_CLASS;
                // The options were just created here, so this check sees a value only if create()
                // seeds one; any class other than DefaultUseCase is rejected.
                Class cls = (Class) options.retrieveOrDefault(targetClassKey, null);
                if (cls != null && !cls.equals(DefaultUseCase.class)) {
                    Failures.failWith("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                options.insert(targetClassKey, DefaultUseCase.class);
                OptionKey targetNameKey = TargetOptions.TARGET_NAME;
                if (options.retrieveOrDefault(targetNameKey, null) == null) {
                    // Target names are made unique per builder: the canonical class name, a dash
                    // and a random UUID. A name that is already present is kept.
                    options.insert(targetNameKey, DefaultUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            }
        }
    }

    @Override
    public MutableOptions getConfig() {
        switch (this.variant) {
            case 1:
                return this.config;
            case 2:
                return this.config;
            default:
                return this.config;
        }
    }

    @Override
    public CaptureConfig toCameraXConfig() {
        // Both conversions build from FrozenOptions.copyOf of the current options, so they reflect
        // every insert made up to this call.
        return new SharingConfig(FrozenOptions.copyOf(this.config));
    }

    public InteropConfig toCamera2Config() {
        return new InteropConfig(FrozenOptions.copyOf(this.config));
    }

    public void applyOptions(OptionSource source) {
        for (OptionKey key : source.keys()) {
            // Each key keeps the priority it had in the source; how clashes with existing keys are
            // resolved is left to insertWithPriority.
            this.config.insertWithPriority(key, source.priorityOf(key), source.retrieve(key));
        }
    }

    public TargetConfigBuilder(MutableOptions options) {
        this.variant = 3;
        // The caller's options object is kept and changed in place: the capture type, the target
        // class and, if absent, a generated name are written into it.
        this.config = options;
        OptionKey targetClassKey = TargetOptions.TARGET_CLASS;
        Class cls = (Class) options.retrieveOrDefault(targetClassKey, null);
        if (cls != null && !cls.equals(SharedStreamTarget.class)) {
            Failures.failWith("Invalid target class configuration for ", this, ": ", cls);
            throw null;
        }
        options.insert(CaptureConfig.CAPTURE_TYPE, CaptureKind.STREAM_SHARING);
        options.insert(targetClassKey, SharedStreamTarget.class);
        OptionKey targetNameKey = TargetOptions.TARGET_NAME;
        if (options.retrieveOrDefault(targetNameKey, null) == null) {
            options.insert(targetNameKey, SharedStreamTarget.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }
}
