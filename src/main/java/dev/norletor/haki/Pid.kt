/*
 * Holds the string ids of ad placements and HAKI_PRIMARY_CONFIG, a JSON text giving each id an ad
 * type, enable and reload flags and a frequency, plus unit tables for the admob and applovin
 * networks. Every constant's value is spelled exactly like its name and like the "id" of one
 * placements entry, and the array lists those ids in declaration order. The object stores data
 * only and parses nothing, so adding, removing or renaming a placement means editing both the
 * constant list and the JSON to keep them matched.
 */
package dev.norletor.haki

import androidx.annotation.Keep

@Keep
object Pid {
    /**
     * The only APP_OPEN placement in the config; its entry is enabled, reloads, and has frequency
     * 20000, the value every INTERSTITIAL entry also carries, whereas all NATIVE, banner and
     * REWARDED entries carry frequency 0.
     */
    val scSplash_NAVIGATE: String = "scSplash_NAVIGATE"
    /**
     * Config entry: INTERSTITIAL, enabled, frequency 20000. As for every constant here, the string
     * repeats the name character for character, so renaming means changing the name, the string
     * and the matching JSON "id" together; otherwise the constant and its config entry stop
     * agreeing.
     */
    val scDoubleWP_BACK: String = "scDoubleWP_BACK"
    /**
     * INTERSTITIAL with frequency 20000, while scDoubleWP_SetWP_Rewarded, which is this id plus
     * the _Rewarded suffix, is a separate REWARDED entry with frequency 0; the two are configured
     * independently, so disabling one in the JSON leaves the other enabled.
     */
    val scDoubleWP_SetWP: String = "scDoubleWP_SetWP"
    /**
     * This id and the next two are INTERSTITIAL entries in the config, all enabled with frequency
     * 20000; their entries sit in the same relative order in the placements array as these
     * declarations.
     */
    val sctabHome_ListHashtag_CLICK: String = "sctabHome_ListHashtag_CLICK"
    /**
     * INTERSTITIAL, frequency 20000; no inline or rewarded id uses the sctabHome prefix, so every
     * sctabHome id maps to an interstitial entry.
     */
    val sctabHome_Categories_CLICK: String = "sctabHome_Categories_CLICK"
    /**
     * INTERSTITIAL, frequency 20000; sctabHome_SlideItem_CLICK, the fourth sctabHome id, is
     * declared further down after the tab item ids but carries the same settings.
     */
    val sctabHome_ItemTheme_CLICK: String = "sctabHome_ItemTheme_CLICK"
    /**
     * Config entry: NATIVE, enabled, frequency 0. It differs from sctab4K_INLINE_List only by the
     * "Item" in the suffix, and each of the two ids has its own NATIVE entry, so a change to one
     * entry does not reach the other.
     */
    val sctab4K_INLINE_ItemList: String = "sctab4K_INLINE_ItemList"
    /**
     * NATIVE, frequency 0; paired by name with sctabLive_INLINE_List, which likewise has its own
     * NATIVE entry with the same values.
     */
    val sctabLive_INLINE_ItemList: String = "sctabLive_INLINE_ItemList"
    /**
     * NATIVE, frequency 0. No sctabVIP_INLINE_List id exists, so unlike the 4K and Live groups
     * this is the only inline id with the sctabVIP prefix.
     */
    val sctabVIP_INLINE_ItemList: String = "sctabVIP_INLINE_ItemList"
    /**
     * INTERSTITIAL, frequency 20000; the same settings as sctab4K_Item_CLICK and
     * sctabVIP_Item_CLICK, yet each keeps a separate config entry that can be tuned alone.
     */
    val sctabLive_Item_CLICK: String = "sctabLive_Item_CLICK"
    /**
     * INTERSTITIAL, frequency 20000; the 4K prefix also has NATIVE ids ending in _INLINE_ItemList
     * and _INLINE_List, each configured apart from this one.
     */
    val sctab4K_Item_CLICK: String = "sctab4K_Item_CLICK"
    /**
     * INTERSTITIAL, enabled, frequency 20000, matching the three other sctabHome ids that end in
     * _CLICK.
     */
    val sctabHome_SlideItem_CLICK: String = "sctabHome_SlideItem_CLICK"
    /**
     * INTERSTITIAL, frequency 20000; with sctabVIP_INLINE_ItemList it forms the whole sctabVIP
     * group, which has no link in the config to the scFilter_VIP ids further down.
     */
    val sctabVIP_Item_CLICK: String = "sctabVIP_Item_CLICK"
    /**
     * Spelled "Colletions" while sctabCollections_Item_CLICK below uses "Collections"; the JSON
     * "id" has the same "Colletions" spelling, so the constant and its entry match as they stand,
     * and changing the spelling on one side only would break that match. INTERSTITIAL, frequency
     * 20000.
     */
    val scColletions_DoubleWP_CLICK: String = "scColletions_DoubleWP_CLICK"
    /**
     * INTERSTITIAL, frequency 20000; it has no link in the config to scColletions_DoubleWP_CLICK
     * despite the shared word, since each has its own entry.
     */
    val sctabCollections_Item_CLICK: String = "sctabCollections_Item_CLICK"
    /**
     * This id and scLanguage_Save_CLICK are INTERSTITIAL with frequency 20000, while
     * scLanguage_INLINE_Bottom further down is NATIVE, so the scLanguage prefix alone does not
     * decide the ad type.
     */
    val scLanguage_BACK: String = "scLanguage_BACK"
    val scLanguage_Save_CLICK: String = "scLanguage_Save_CLICK"
    /**
     * INTERSTITIAL, frequency 20000; the only scOnboarding id besides scOnboarding_Inline_Bottom,
     * which is NATIVE.
     */
    val scOnboarding_GetStart_CLICK: String = "scOnboarding_GetStart_CLICK"
    /**
     * INTERSTITIAL, frequency 20000; scPreview_Apply_CLICK_Rewarded is its REWARDED counterpart
     * with frequency 0, the same pairing as for scDoubleWP_SetWP and scPreview_Download_CLICK.
     */
    val scPreview_Apply_CLICK: String = "scPreview_Apply_CLICK"
    /**
     * This id and the next four scPreview ids are INTERSTITIAL entries, all enabled with frequency
     * 20000.
     */
    val scPreview_BACK: String = "scPreview_BACK"
    /**
     * INTERSTITIAL, frequency 20000; distinct from scZoomIn_BACK, whose id uses a different prefix
     * and sits in a later part of the placements array.
     */
    val scPreview_ZoomIn_CLICK: String = "scPreview_ZoomIn_CLICK"
    /**
     * Has the REWARDED counterpart scPreview_Download_CLICK_Rewarded; this plain id stays an
     * INTERSTITIAL entry with frequency 20000 and is configured separately.
     */
    val scPreview_Download_CLICK: String = "scPreview_Download_CLICK"
    /**
     * scPreview_SeeAll_CLICK and scSuccess_SeeAll_CLICK share a middle part but are separate
     * INTERSTITIAL entries, each with frequency 20000.
     */
    val scPreview_SeeAll_CLICK: String = "scPreview_SeeAll_CLICK"
    val scPreview_Item_CLICK: String = "scPreview_Item_CLICK"
    /**
     * All three scSearch ids ending in _BACK or _CLICK are INTERSTITIAL with frequency 20000,
     * while scSearchSuggest_INLINE_List and scSearchResult_INLINE_List are NATIVE and
     * scSearch_INLINE_Bottom is BANNER_COLLAPSIBLE_BOTTOM.
     */
    val scSearch_BACK: String = "scSearch_BACK"
    val scSearch_SuggestItem_CLICK: String = "scSearch_SuggestItem_CLICK"
    val scSearch_ResultItem_CLICK: String = "scSearch_ResultItem_CLICK"
    /**
     * INTERSTITIAL with frequency 20000, like the next two scSuccess ids; the inline scSuccess ids
     * differ, scSuccess_INLINE_ListItem being NATIVE and scSuccess_INLINE_Bottom a
     * BANNER_COLLAPSIBLE_BOTTOM.
     */
    val scSuccess_Home_CLICK: String = "scSuccess_Home_CLICK"
    val scSuccess_SeeAll_CLICK: String = "scSuccess_SeeAll_CLICK"
    /**
     * INTERSTITIAL, frequency 20000; scSuccess_INLINE_ListItem, the NATIVE id with the same
     * prefix, is configured apart from it.
     */
    val scSuccess_Item_CLICK: String = "scSuccess_Item_CLICK"
    /**
     * INTERSTITIAL, frequency 20000; from here to scMyDownload_BACK every id is an enabled
     * INTERSTITIAL entry with frequency 20000, in the same order as in the JSON.
     */
    val scMyFavourite_BACK: String = "scMyFavourite_BACK"
    /**
     * INTERSTITIAL, frequency 20000; the scCategoryDetail prefix also has a NATIVE list id and a
     * BANNER_COLLAPSIBLE_BOTTOM id, each with its own entry.
     */
    val scCategoryDetail_BACK: String = "scCategoryDetail_BACK"
    val scMyFavourite_Item_CLICK: String = "scMyFavourite_Item_CLICK"
    /**
     * INTERSTITIAL, frequency 20000; scMyDownload_INLINE_List, the NATIVE list id with the same
     * prefix, is one of the disabled entries, which leaves this interstitial entry enabled.
     */
    val scMyDownload_Item_CLICK: String = "scMyDownload_Item_CLICK"
    val scCategoryDetail_Theme_CLICK: String = "scCategoryDetail_Theme_CLICK"
    val scZoomIn_BACK: String = "scZoomIn_BACK"
    /**
     * INTERSTITIAL, frequency 20000; the last plain interstitial before the three REWARDED entries
     * in both the declarations and the JSON.
     */
    val scMyDownload_BACK: String = "scMyDownload_BACK"
    /**
     * REWARDED, enabled, frequency 0. This id and the next two are the config's only REWARDED
     * entries; each is its interstitial id with _Rewarded appended, and all three carry frequency
     * 0 where their interstitial counterparts carry 20000.
     */
    val scDoubleWP_SetWP_Rewarded: String = "scDoubleWP_SetWP_Rewarded"
    /**
     * REWARDED counterpart of scPreview_Apply_CLICK; its string is that id plus "_Rewarded", so
     * the two must be renamed together to keep the suffix pairing.
     */
    val scPreview_Apply_CLICK_Rewarded: String = "scPreview_Apply_CLICK_Rewarded"
    /**
     * REWARDED counterpart of scPreview_Download_CLICK, enabled, frequency 0.
     */
    val scPreview_Download_CLICK_Rewarded: String = "scPreview_Download_CLICK_Rewarded"
    /**
     * NATIVE, frequency 0; this id, scDialogDownload_INLINE_Middle and scDialogExit_INLINE_Middle
     * are the three ids ending in _Middle, and all three are NATIVE entries.
     */
    val scDialogLoading_INLINE_Middle: String = "scDialogLoading_INLINE_Middle"
    /**
     * NATIVE, frequency 0; no interstitial or rewarded id shares its scDialogDownload prefix.
     */
    val scDialogDownload_INLINE_Middle: String = "scDialogDownload_INLINE_Middle"
    /**
     * NATIVE, frequency 0; ends in _ListItem, a suffix no other id uses.
     */
    val scSuccess_INLINE_ListItem: String = "scSuccess_INLINE_ListItem"
    /**
     * NATIVE, frequency 0; separate from sctabCategory_INLINE_List, which is also NATIVE, in the
     * same way as the 4K and Live tab pairs.
     */
    val sctabCategory_INLINE_ItemList: String = "sctabCategory_INLINE_ItemList"
    /**
     * This id and scSearchResult_INLINE_List are NATIVE entries with frequency 0, enabled.
     */
    val scSearchSuggest_INLINE_List: String = "scSearchSuggest_INLINE_List"
    val scSearchResult_INLINE_List: String = "scSearchResult_INLINE_List"
    /**
     * BANNER_COLLAPSIBLE_BOTTOM, enabled, frequency 0. In the config an _INLINE_Bottom suffix maps
     * to either BANNER_COLLAPSIBLE_BOTTOM or NATIVE, so the ad type has to be read from the JSON
     * entry, not inferred from the suffix.
     */
    val scSearch_INLINE_Bottom: String = "scSearch_INLINE_Bottom"
    /**
     * BANNER_COLLAPSIBLE_BOTTOM with frequency 0, like scSearch_INLINE_Bottom.
     */
    val scSuccess_INLINE_Bottom: String = "scSuccess_INLINE_Bottom"
    /**
     * NATIVE, frequency 0, one of the three _Middle ids.
     */
    val scDialogExit_INLINE_Middle: String = "scDialogExit_INLINE_Middle"
    /**
     * Ends in _INLINE_Bottom yet its config entry is NATIVE, not a banner; the lowercase "scbot"
     * prefix is spelled the same in the JSON.
     */
    val scbotDownload_INLINE_Bottom: String = "scbotDownload_INLINE_Bottom"
    /**
     * Also NATIVE despite the _INLINE_Bottom suffix, with frequency 0; it is the only inline
     * scDoubleWP id.
     */
    val scDoubleWP_INLINE_Bottom: String = "scDoubleWP_INLINE_Bottom"
    /**
     * NATIVE, frequency 0; this id, sctab4K_INLINE_List and sctabCategory_INLINE_List each have a
     * sibling ending in _INLINE_ItemList with its own NATIVE entry.
     */
    val sctabLive_INLINE_List: String = "sctabLive_INLINE_List"
    val sctab4K_INLINE_List: String = "sctab4K_INLINE_List"
    val sctabCategory_INLINE_List: String = "sctabCategory_INLINE_List"
    /**
     * NATIVE despite the _INLINE_Bottom suffix, enabled, frequency 0.
     */
    val scLanguage_INLINE_Bottom: String = "scLanguage_INLINE_Bottom"
    /**
     * NATIVE, frequency 0; the only id written with "Inline" instead of "INLINE", and the JSON
     * "id" keeps that exact case, so a case change has to be made on both sides.
     */
    val scOnboarding_Inline_Bottom: String = "scOnboarding_Inline_Bottom"
    /**
     * NATIVE, frequency 0, enabled; its sibling scCategoryDetail_INLINE_Bottom is
     * BANNER_COLLAPSIBLE_BOTTOM.
     */
    val scCategoryDetail_INLINE_List: String = "scCategoryDetail_INLINE_List"
    /**
     * One of five placements with "enable": false in the config; it and scMyDownload_INLINE_List
     * are the only disabled NATIVE entries, while scMyFavourite_INLINE_Bottom with the same prefix
     * stays enabled as a banner.
     */
    val scMyFavourite_INLINE_List: String = "scMyFavourite_INLINE_List"
    /**
     * Disabled NATIVE entry ("enable": false, frequency 0); scMyDownload_INLINE_Top is disabled
     * too, while scMyDownload_INLINE_Bottom is enabled.
     */
    val scMyDownload_INLINE_List: String = "scMyDownload_INLINE_List"
    /**
     * NATIVE, enabled, frequency 0; the scFilter_VIP, _Random, _Newest and _Favou inline lists
     * further down each have their own NATIVE entries instead of sharing this one.
     */
    val scFilter_INLINE_List: String = "scFilter_INLINE_List"
    /**
     * BANNER_COLLAPSIBLE_BOTTOM, enabled, frequency 0; scMain_INLINE_Top, its top counterpart, is
     * disabled.
     */
    val scMain_INLINE_Bottom: String = "scMain_INLINE_Bottom"
    /**
     * BANNER_COLLAPSIBLE_TOP with "enable": false. All three BANNER_COLLAPSIBLE_TOP entries, this
     * one, sctabPreview_INLINE_Top and scMyDownload_INLINE_Top, are disabled, and each has an
     * enabled BANNER_COLLAPSIBLE_BOTTOM sibling with the same prefix.
     */
    val scMain_INLINE_Top: String = "scMain_INLINE_Top"
    /**
     * Disabled BANNER_COLLAPSIBLE_TOP; the sctabPreview prefix differs from the scPreview prefix
     * used by the interstitial and rewarded preview ids, and the JSON keeps both spellings.
     */
    val sctabPreview_INLINE_Top: String = "sctabPreview_INLINE_Top"
    /**
     * Enabled BANNER_COLLAPSIBLE_BOTTOM with frequency 0, the enabled half of the sctabPreview top
     * and bottom pair.
     */
    val sctabPreview_INLINE_Bottom: String = "sctabPreview_INLINE_Bottom"
    /**
     * This id and the next two are enabled BANNER_COLLAPSIBLE_BOTTOM entries with frequency 0.
     */
    val scMyFavourite_INLINE_Bottom: String = "scMyFavourite_INLINE_Bottom"
    val scCategoryDetail_INLINE_Bottom: String = "scCategoryDetail_INLINE_Bottom"
    /**
     * BANNER_COLLAPSIBLE_BOTTOM, frequency 0; the four filter groups below declare their own
     * bottom banner ids instead of sharing this one.
     */
    val scFilter_INLINE_Bottom: String = "scFilter_INLINE_Bottom"
    /**
     * Disabled BANNER_COLLAPSIBLE_TOP; its entry is the last of the three top banners in the JSON.
     */
    val scMyDownload_INLINE_Top: String = "scMyDownload_INLINE_Top"
    /**
     * Enabled BANNER_COLLAPSIBLE_BOTTOM, frequency 0.
     */
    val scMyDownload_INLINE_Bottom: String = "scMyDownload_INLINE_Bottom"
    /**
     * Each of the four scFilter groups, VIP, Random, Newest and Favourite, declares a
     * BANNER_COLLAPSIBLE_BOTTOM id, a NATIVE list id and an INTERSTITIAL item id, all enabled,
     * with frequencies 0, 0 and 20000; their _BACK ids, also INTERSTITIAL with 20000, follow after
     * all four groups.
     */
    val scFilter_VIP_INLINE_Bottom: String = "scFilter_VIP_INLINE_Bottom"
    val scFilter_VIP_INLINE_List: String = "scFilter_VIP_INLINE_List"
    /**
     * INTERSTITIAL, frequency 20000; its _BACK id, scFilter_VIP_BACK, is declared later with the
     * other filter _BACK ids rather than in this group.
     */
    val scFilter_VIP_Item_CLICK: String = "scFilter_VIP_Item_CLICK"
    /**
     * Random group: bottom banner, NATIVE list and INTERSTITIAL item ids, with the same types and
     * frequencies as the VIP group.
     */
    val scFilter_Random_INLINE_Bottom: String = "scFilter_Random_INLINE_Bottom"
    val scFilter_Random_INLINE_List: String = "scFilter_Random_INLINE_List"
    /**
     * INTERSTITIAL, frequency 20000; scFilter_Random_BACK is declared with the other filter _BACK
     * ids.
     */
    val scFilter_Random_Item_CLICK: String = "scFilter_Random_Item_CLICK"
    /**
     * Newest group, laid out like the VIP and Random groups, with the same types and frequencies.
     */
    val scFilter_Newest_INLINE_Bottom: String = "scFilter_Newest_INLINE_Bottom"
    val scFilter_Newest_INLINE_List: String = "scFilter_Newest_INLINE_List"
    val scFilter_Newest_Item_CLICK: String = "scFilter_Newest_Item_CLICK"
    /**
     * The banner and list ids of the Favourite group use the shortened "Favou" while its item and
     * _BACK ids spell "Favourite"; the JSON matches each spelling exactly, so each form has to
     * change on both sides together.
     */
    val scFilter_Favou_INLINE_Bottom: String = "scFilter_Favou_INLINE_Bottom"
    val scFilter_Favou_INLINE_List: String = "scFilter_Favou_INLINE_List"
    /**
     * Spells "Favourite" in full, as does scFilter_Favourite_BACK; INTERSTITIAL with frequency
     * 20000 like the other three filter item ids.
     */
    val scFilter_Favourite_Item_CLICK: String = "scFilter_Favourite_Item_CLICK"
    /**
     * This id and the next three are the scFilter _BACK ids, all INTERSTITIAL, enabled, frequency
     * 20000, listed after the four groups in both the constants and the JSON.
     */
    val scFilter_VIP_BACK: String = "scFilter_VIP_BACK"
    /**
     * INTERSTITIAL, frequency 20000; spelled "Favourite" like the item id, not "Favou" like the
     * group's banner and list ids.
     */
    val scFilter_Favourite_BACK: String = "scFilter_Favourite_BACK"
    val scFilter_Random_BACK: String = "scFilter_Random_BACK"
    /**
     * Last scFilter id; the two scFentaNix ids below end both the constant list and the placements
     * array.
     */
    val scFilter_Newest_BACK: String = "scFilter_Newest_BACK"
    /**
     * scFentaNix_INLINE_Bottom is NATIVE, not a banner, despite the "_Bottom" suffix.
     */
    val scFentaNix_INLINE_Bottom: String = "scFentaNix_INLINE_Bottom"
    /**
     * INTERSTITIAL, frequency 20000. Its object is the last in the placements array and so has no
     * trailing comma; a new placement after it needs a comma added after this object's closing
     * brace, or the text stops being valid JSON.
     */
    val scFentaNix_Save_CLICK: String = "scFentaNix_Save_CLICK"

    /**
     * Joined from string literals with +; the \" and \n escapes make the result JSON text with one
     * field per line. The top level holds enable, type PRIMARY, mediation ADMOB, a units object
     * whose admob and applovin tables have the same nine format keys, and the placements array of
     * 87 objects. Every placement sets network and unitId to null and reload to true, so the units
     * tables hold the only unit values in this text. Five placements are disabled:
     * scMyFavourite_INLINE_List, scMyDownload_INLINE_List and the three BANNER_COLLAPSIBLE_TOP
     * entries.
     */
    val HAKI_PRIMARY_CONFIG: String = "{\n" +
            "  \"enable\": true,\n" +
            "  \"type\": \"PRIMARY\",\n" +
            "  \"mediation\": \"ADMOB\",\n" +
            "  \"units\": {\n" +
            "    \"admob\": {\n" +
            "      \"interstitial\": \"ADMOB_INTERSTITIAL_UNIT_ID\",\n" +
            "      \"appOpen\": \"ADMOB_APP_OPEN_UNIT_ID\",\n" +
            "      \"rewardedInterstitial\": \"ADMOB_REWARDED_INTERSTITIAL_UNIT_ID\",\n" +
            "      \"rewarded\": \"ADMOB_REWARDED_UNIT_ID\",\n" +
            "      \"banner\": \"ADMOB_BANNER_UNIT_ID\",\n" +
            "      \"bannerAdaptive\": \"ADMOB_BANNER_UNIT_ID\",\n" +
            "      \"bannerRectangle\": \"ADMOB_BANNER_UNIT_ID\",\n" +
            "      \"bannerCollapsible\": \"ADMOB_BANNER_COLLAPSIBLE_UNIT_ID\",\n" +
            "      \"native\": \"ADMOB_NATIVE_UNIT_ID\"\n" +
            "    },\n" +
            "    \"applovin\": {\n" +
            "      \"interstitial\": \"APPLOVIN_INTERSTITIAL_UNIT_ID\",\n" +
            "      \"appOpen\": \"APPLOVIN_APP_OPEN_UNIT_ID\",\n" +
            "      \"rewardedInterstitial\": \"APPLOVIN_REWARDED_UNIT_ID\",\n" +
            "      \"rewarded\": \"APPLOVIN_REWARDED_UNIT_ID\",\n" +
            "      \"banner\": \"APPLOVIN_BANNER_UNIT_ID\",\n" +
            "      \"bannerAdaptive\": \"APPLOVIN_BANNER_UNIT_ID\",\n" +
            "      \"bannerCollapsible\": \"APPLOVIN_BANNER_COLLAPSIBLE_UNIT_ID\",\n" +
            "      \"bannerRectangle\": \"APPLOVIN_BANNER_UNIT_ID\",\n" +
            "      \"native\": \"APPLOVIN_NATIVE_UNIT_ID\"\n" +
            "    }\n" +
            "  },\n" +
            "  \"placements\": [\n" +
            "    {\n" +
            "      \"id\": \"scSplash_NAVIGATE\",\n" +
            "      \"adType\": \"APP_OPEN\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scDoubleWP_BACK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scDoubleWP_SetWP\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"sctabHome_ListHashtag_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"sctabHome_Categories_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"sctabHome_ItemTheme_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"sctab4K_INLINE_ItemList\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"sctabLive_INLINE_ItemList\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"sctabVIP_INLINE_ItemList\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"sctabLive_Item_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"sctab4K_Item_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"sctabHome_SlideItem_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"sctabVIP_Item_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scColletions_DoubleWP_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"sctabCollections_Item_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scLanguage_BACK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scLanguage_Save_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scOnboarding_GetStart_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scPreview_Apply_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scPreview_BACK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scPreview_ZoomIn_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scPreview_Download_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scPreview_SeeAll_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scPreview_Item_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scSearch_BACK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scSearch_SuggestItem_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scSearch_ResultItem_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scSuccess_Home_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scSuccess_SeeAll_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scSuccess_Item_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scMyFavourite_BACK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scCategoryDetail_BACK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scMyFavourite_Item_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scMyDownload_Item_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scCategoryDetail_Theme_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scZoomIn_BACK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scMyDownload_BACK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scDoubleWP_SetWP_Rewarded\",\n" +
            "      \"adType\": \"REWARDED\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scPreview_Apply_CLICK_Rewarded\",\n" +
            "      \"adType\": \"REWARDED\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scPreview_Download_CLICK_Rewarded\",\n" +
            "      \"adType\": \"REWARDED\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scDialogLoading_INLINE_Middle\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scDialogDownload_INLINE_Middle\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scSuccess_INLINE_ListItem\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"sctabCategory_INLINE_ItemList\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scSearchSuggest_INLINE_List\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scSearchResult_INLINE_List\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scSearch_INLINE_Bottom\",\n" +
            "      \"adType\": \"BANNER_COLLAPSIBLE_BOTTOM\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scSuccess_INLINE_Bottom\",\n" +
            "      \"adType\": \"BANNER_COLLAPSIBLE_BOTTOM\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scDialogExit_INLINE_Middle\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scbotDownload_INLINE_Bottom\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scDoubleWP_INLINE_Bottom\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"sctabLive_INLINE_List\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"sctab4K_INLINE_List\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"sctabCategory_INLINE_List\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scLanguage_INLINE_Bottom\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scOnboarding_Inline_Bottom\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scCategoryDetail_INLINE_List\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scMyFavourite_INLINE_List\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": false,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scMyDownload_INLINE_List\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": false,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scFilter_INLINE_List\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scMain_INLINE_Bottom\",\n" +
            "      \"adType\": \"BANNER_COLLAPSIBLE_BOTTOM\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scMain_INLINE_Top\",\n" +
            "      \"adType\": \"BANNER_COLLAPSIBLE_TOP\",\n" +
            "      \"enable\": false,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"sctabPreview_INLINE_Top\",\n" +
            "      \"adType\": \"BANNER_COLLAPSIBLE_TOP\",\n" +
            "      \"enable\": false,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"sctabPreview_INLINE_Bottom\",\n" +
            "      \"adType\": \"BANNER_COLLAPSIBLE_BOTTOM\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scMyFavourite_INLINE_Bottom\",\n" +
            "      \"adType\": \"BANNER_COLLAPSIBLE_BOTTOM\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scCategoryDetail_INLINE_Bottom\",\n" +
            "      \"adType\": \"BANNER_COLLAPSIBLE_BOTTOM\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scFilter_INLINE_Bottom\",\n" +
            "      \"adType\": \"BANNER_COLLAPSIBLE_BOTTOM\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scMyDownload_INLINE_Top\",\n" +
            "      \"adType\": \"BANNER_COLLAPSIBLE_TOP\",\n" +
            "      \"enable\": false,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scMyDownload_INLINE_Bottom\",\n" +
            "      \"adType\": \"BANNER_COLLAPSIBLE_BOTTOM\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scFilter_VIP_INLINE_Bottom\",\n" +
            "      \"adType\": \"BANNER_COLLAPSIBLE_BOTTOM\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scFilter_VIP_INLINE_List\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scFilter_VIP_Item_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scFilter_Random_INLINE_Bottom\",\n" +
            "      \"adType\": \"BANNER_COLLAPSIBLE_BOTTOM\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scFilter_Random_INLINE_List\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scFilter_Random_Item_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scFilter_Newest_INLINE_Bottom\",\n" +
            "      \"adType\": \"BANNER_COLLAPSIBLE_BOTTOM\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scFilter_Newest_INLINE_List\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scFilter_Newest_Item_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scFilter_Favou_INLINE_Bottom\",\n" +
            "      \"adType\": \"BANNER_COLLAPSIBLE_BOTTOM\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scFilter_Favou_INLINE_List\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scFilter_Favourite_Item_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scFilter_VIP_BACK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scFilter_Favourite_BACK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scFilter_Random_BACK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scFilter_Newest_BACK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scFentaNix_INLINE_Bottom\",\n" +
            "      \"adType\": \"NATIVE\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": \"scFentaNix_Save_CLICK\",\n" +
            "      \"adType\": \"INTERSTITIAL\",\n" +
            "      \"enable\": true,\n" +
            "      \"network\": null,\n" +
            "      \"unitId\": null,\n" +
            "      \"reload\": true,\n" +
            "      \"frequency\": 20000\n" +
            "    }\n" +
            "  ]\n" +
            "}"
}
