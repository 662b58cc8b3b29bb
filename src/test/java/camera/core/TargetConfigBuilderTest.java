/*
 * Checks how TargetConfigBuilder seeds its options: variants 1 and 2 start empty, variant 0 sets
 * the target class and a unique target name, and the options constructor marks a config for stream
 * sharing or rejects one with another target class. applyOptions keeps option priorities, and both
 * conversions carry the options.
 */
package camera.core;

import static impl.CaptureConfig.CAPTURE_TYPE;
import static org.junit.Assert.*;
import static target.TargetOptions.TARGET_CLASS;
import static target.TargetOptions.TARGET_NAME;

import impl.CaptureKind;
import impl.MutableOptions;
import impl.OptionKey;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sharing.SharedStreamTarget;

@RunWith(RobolectricTestRunner.class)
public class TargetConfigBuilderTest {
    @Test
    public void seedsChecksAndConvertsTheOptions() {
        for (int variant = 1; variant <= 2; variant++) assertTrue(new TargetConfigBuilder(variant).getConfig().keys().isEmpty());
        MutableOptions seeded = new TargetConfigBuilder(0).getConfig();
        assertEquals(DefaultUseCase.class, seeded.retrieve(TARGET_CLASS));
        // The name is the class name, a dash and a 36-character UUID string.
        assertTrue(((String) seeded.retrieve(TARGET_NAME)).matches("camera\\.core\\.DefaultUseCase-[0-9a-f-]{36}"));
        MutableOptions shared = MutableOptions.create();
        shared.insert(TARGET_NAME, "kept");
        // This constructor writes into the given options: it adds the capture type and target
        // class but keeps the name already there.
        new TargetConfigBuilder(shared);
        assertEquals(List.of(CaptureKind.STREAM_SHARING, SharedStreamTarget.class, "kept"),
                List.of(shared.retrieve(CAPTURE_TYPE), shared.retrieve(TARGET_CLASS), shared.retrieve(TARGET_NAME)));
        // seeded already names DefaultUseCase as its target class, so it is refused.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> new TargetConfigBuilder(seeded))
                .getMessage().startsWith("Invalid target class configuration for "));

        TargetConfigBuilder builder = new TargetConfigBuilder(1);
        OptionKey key = new OptionKey();
        MutableOptions source = MutableOptions.create();
        source.insertWithPriority(key, 2, "v");
        builder.applyOptions(source);
        assertEquals(2, builder.getConfig().priorityOf(key));
        assertEquals(List.of("v", "v"), List.of(builder.toCameraXConfig().options.retrieve(key),
                builder.toCamera2Config().options.retrieve(key)));
    }
}
