/*
 * Supplies the CTA link text, or an empty string, together with a colour taken from a fallback
 * chain.
 */
package app.bff.tile

import com.cylara.data.model.api.bff.BffTile
import tiles.ColorSpec

internal class BffTitleTextColor(tile: BffTile?) : ColorSpec {
    override val text = tile?.cta?.ctaLink?.text.orEmpty()
    /**
     * The colour follows the order CTA colour, then title colour, then gradient start, then 0. For
     * example, a tile with no CTA and no title colour gets its gradient start colour.
     */
    override val color = tile?.cta?.ctaLink?.ctaColor
            ?: tile?.titleColor?.color
            ?: tile?.gradientStart?.color
            ?: 0

    override fun equals(other: Any?): Boolean = isEqualTo(other)

    override fun hashCode(): Int = computeHashCode()

    override fun toString(): String = describe()
}
