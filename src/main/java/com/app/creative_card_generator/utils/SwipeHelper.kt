package com.app.creative_card_generator.utils

/**
 * Sums the buttons' widths; an empty list returns 0f because reduce throws on empty.
 */
internal fun List<SwipeHelper.UnderlayButton>.intrinsicWidth(): Float {
    if (isEmpty()) return 0f
    return map { it.intrinsicWidth }.reduce { acc, fl -> acc + fl }
}

/**
 * Swipe actions of a list row: the buttons laid under a row as it is swiped aside.
 */
abstract class SwipeHelper {

    /**
     * One button under a swiped row; intrinsicWidth is the room it takes, in pixels.
     */
    class UnderlayButton(val intrinsicWidth: Float)
}
