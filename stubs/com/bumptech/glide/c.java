package com.bumptech.glide;

import app.coroutine.a2_2;

/** Adapter: the obfuscated name under which the first commit calls kotlinx.coroutines' Job() (no parent). */
public final class c {
    private c() {
    }

    public static a2_2 b() {
        return new a2_2(null);
    }
}
