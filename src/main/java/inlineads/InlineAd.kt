package inlineads

import ads.Ad

/** An ad shown inside a screen's container (banners and natives). */
interface InlineAd : Ad
