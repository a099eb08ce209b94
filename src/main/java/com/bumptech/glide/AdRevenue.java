package com.bumptech.glide;

/** A paid-ad revenue report of one network (the name the revenue kinds and listeners use for d_2). */
public abstract class AdRevenue extends d_2 {
}
