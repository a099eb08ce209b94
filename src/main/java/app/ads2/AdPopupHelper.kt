package app.ads2

/**
 * The debug ad popup (AdMob Ad Inspector, AppLovin mediation debugger, full-screen and inline
 * switches); its listeners (the Ad Inspector's close callback) reach it through INSTANCE.
 */
object AdPopupHelper
