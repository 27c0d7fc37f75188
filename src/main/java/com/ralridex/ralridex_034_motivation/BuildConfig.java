package com.ralridex.ralridex_034_motivation;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
