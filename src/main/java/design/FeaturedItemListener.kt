package design

/** The screen that receives a featured banner's clicks (the home tab). */
interface FeaturedItemListener
