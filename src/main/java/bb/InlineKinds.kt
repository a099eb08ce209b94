/*
 * Declares marker interfaces under InlineAd; they add no members.
 */
package bb

import inlineads.InlineAd

/** The inline ad kinds the empty adapters and wrappers are typed with. */
interface BannerAd : InlineAd
interface AdaptiveBannerAd : BannerAd
interface CollapsibleBannerAd : BannerAd
interface RectangleBannerAd : BannerAd
interface NativeAd2 : InlineAd
