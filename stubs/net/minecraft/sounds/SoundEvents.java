// Stand-in for Minecraft's sound list.
package net.minecraft.sounds;

public class SoundEvents {
    public static class SoundEvent {}
    public static final SoundEvent f_11871_ = new SoundEvent();
}
