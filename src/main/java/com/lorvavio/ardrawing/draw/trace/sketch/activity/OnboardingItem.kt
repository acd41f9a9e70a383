package com.lorvavio.ardrawing.draw.trace.sketch.activity

/**
 * One pager page; type is the key that ViewPagerAdapter and TutorialViewPagerAdapter switch on.
 */
class OnboardingItem(val type: String)
