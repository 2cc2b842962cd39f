/** Every test here runs with Robolectric's native graphics (one sandbox for all, as Constants' native library loads once). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.syvoria.upcl.fam;

import org.robolectric.annotation.GraphicsMode;
