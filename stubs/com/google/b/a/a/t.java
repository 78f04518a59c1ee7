// Stand-in for the analytics clock (obfuscated name).
package com.google.b.a.a;

interface t {
    long a();
}
