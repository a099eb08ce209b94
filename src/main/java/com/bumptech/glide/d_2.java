package com.bumptech.glide;

/**
 * The ad layer's own revenue report (not Glide's: it only shares the package name). AdmobRevenue
 * and ApplovinRevenue are its kinds, by way of AdRevenue.
 */
public abstract class d_2 {
}
