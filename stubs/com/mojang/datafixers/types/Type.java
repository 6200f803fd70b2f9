// Stand-in for DataFixerUpper's Type, which the game's BlockEntityType.Builder.build takes (1.21.1 passes null).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
