package com.app.creative_card_generator.utils

/**
 * Sums the buttons' widths; an empty list returns 0f because reduce throws on empty.
 */
internal fun List<SwipeHelper.UnderlayButton>.intrinsicWidth(): Float {
    if (isEmpty()) return 0f
    return map { it.intrinsicWidth }.reduce { acc, fl -> acc + fl }
}
