package com.zenredor.gujratirecipes;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
