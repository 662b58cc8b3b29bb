/* The target class a TargetConfigBuilder pins its options to by default. */
package camera.core;

public final class DefaultUseCase {
}
