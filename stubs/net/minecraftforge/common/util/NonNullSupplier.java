// Stand-in for Forge's NonNullSupplier.
package net.minecraftforge.common.util;

public interface NonNullSupplier<T> {
    T get();
}
