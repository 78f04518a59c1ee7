// Stand-in for the image loader's configuration (obfuscated names): true means executor b (j: c)
// came from outside and is not to be shut down.
package com.e.a.b;

public final class h {
    public boolean i_2;
    public boolean j;
}
