/*
 * Reads timing and state from ad content by finding an AdRange, either on the content itself or
 * nested at most two levels down: under a start, end or mid wrapper, or under an AdOuterWrapper
 * that holds either a range or one of those wrappers. When an AdLeaf sits where the range would
 * be, or the content matches no branch, the getters fall back to 0 for positions and false for
 * isEnabled. The inner when expressions list only AdRange and AdLeaf with no else, so the compiler
 * accepts each wrapper's inner value as only ever one of those two types. Each getter walks the
 * structure again on every access, and there is no shared state or required call order. isEnabled
 * also accepts an AdBoundary directly, and isFlagged reads only content that is itself AdFlagged.
 */
package ad.util

import ad.model.AdBoundary
import ad.model.AdContent
import ad.model.AdEndWrapper
import ad.model.AdFlagged
import ad.model.AdLeaf
import ad.model.AdMidWrapper
import ad.model.AdOuterWrapper
import ad.model.AdRange
import ad.model.AdStartWrapper

/**
 * Returns the ad start position.
 *
 * @see end Returns the ad end position.
 * @see offset Returns the ad offset.
 */
val AdContent.start: Int get() = when (this) {
    is AdRange -> start
    is AdStartWrapper -> when (val inner = inner) {
        is AdRange -> inner.start
        is AdLeaf -> 0
    }
    is AdEndWrapper -> when (val inner = inner) {
        is AdRange -> inner.start
        is AdLeaf -> 0
    }
    is AdMidWrapper -> when (val inner = inner) {
        is AdRange -> inner.start
        is AdLeaf -> 0
    }
    is AdOuterWrapper -> when (val wrapper = wrapper) {
        is AdRange -> wrapper.start
        is AdStartWrapper -> when (val inner = wrapper.inner) {
            is AdRange -> inner.start
            is AdLeaf -> 0
        }
        is AdEndWrapper -> when (val inner = wrapper.inner) {
            is AdRange -> inner.start
            is AdLeaf -> 0
        }
        is AdMidWrapper -> when (val inner = wrapper.inner) {
            is AdRange -> inner.start
            is AdLeaf -> 0
        }
        else -> 0
    }
    else -> 0
}

/**
 * Returns the ad end position.
 *
 * @see start Returns the ad start position.
 * @see offset Returns the ad offset.
 */
val AdContent.end: Int get() = when (this) {
    is AdRange -> end
    is AdStartWrapper -> when (val inner = inner) {
        is AdRange -> inner.end
        is AdLeaf -> 0
    }
    is AdEndWrapper -> when (val inner = inner) {
        is AdRange -> inner.end
        is AdLeaf -> 0
    }
    is AdMidWrapper -> when (val inner = inner) {
        is AdRange -> inner.end
        is AdLeaf -> 0
    }
    is AdOuterWrapper -> when (val wrapper = wrapper) {
        is AdRange -> wrapper.end
        is AdStartWrapper -> when (val inner = wrapper.inner) {
            is AdRange -> inner.end
            is AdLeaf -> 0
        }
        is AdEndWrapper -> when (val inner = wrapper.inner) {
            is AdRange -> inner.end
            is AdLeaf -> 0
        }
        is AdMidWrapper -> when (val inner = wrapper.inner) {
            is AdRange -> inner.end
            is AdLeaf -> 0
        }
        else -> 0
    }
    else -> 0
}

/**
 * Returns the ad start position minus end position.
 *
 * @see start Returns the ad start position.
 * @see end Returns the ad end position.
 */
val AdContent.offset: Int get() {
    // The when either settles on one AdRange or leaves the getter early with 0, so the subtraction
    // below always has a range to read. Anything nested deeper than an outer wrapper around a
    // start, end or mid wrapper reaches an else branch and gives 0.
    val range = when (this) {
        is AdRange -> this
        is AdStartWrapper -> when (val inner = inner) {
            is AdRange -> inner
            is AdLeaf -> return 0
        }
        is AdEndWrapper -> when (val inner = inner) {
            is AdRange -> inner
            is AdLeaf -> return 0
        }
        is AdMidWrapper -> when (val inner = inner) {
            is AdRange -> inner
            is AdLeaf -> return 0
        }
        is AdOuterWrapper -> when (val wrapper = wrapper) {
            is AdRange -> wrapper
            is AdStartWrapper -> when (val inner = wrapper.inner) {
                is AdRange -> inner
                is AdLeaf -> return 0
            }
            is AdEndWrapper -> when (val inner = wrapper.inner) {
                is AdRange -> inner
                is AdLeaf -> return 0
            }
            is AdMidWrapper -> when (val inner = wrapper.inner) {
                is AdRange -> inner
                is AdLeaf -> return 0
            }
            else -> return 0
        }
        else -> return 0
    }
    // The result is start minus end, as the doc comment states. For example, a range with start 10
    // and end 25 yields -15. A range whose start equals its end yields 0, the same value as a leaf
    // or an unmatched shape.
    return range.start - range.end
}

/**
 * Whether ad content is flagged.
 *
 * Convenience method, same as `(this as? AdFlagged)?.flagged ?: false`.
 *
 */
val AdContent.isFlagged: Boolean get() = (this as? AdFlagged)?.flagged ?: false

/**
 * Whether ad content is enabled.
 *
 */
val AdContent.isEnabled: Boolean get() = when (this) {
    is AdBoundary -> enabled
    is AdRange -> enabled
    is AdStartWrapper -> when (val inner = inner) {
        is AdRange -> inner.enabled
        is AdLeaf -> false
    }
    is AdEndWrapper -> when (val inner = inner) {
        is AdRange -> inner.enabled
        is AdLeaf -> false
    }
    is AdMidWrapper -> when (val inner = inner) {
        is AdRange -> inner.enabled
        is AdLeaf -> false
    }
    is AdOuterWrapper -> when (val wrapper = wrapper) {
        is AdRange -> wrapper.enabled
        is AdStartWrapper -> when (val inner = wrapper.inner) {
            is AdRange -> inner.enabled
            is AdLeaf -> false
        }
        is AdEndWrapper -> when (val inner = wrapper.inner) {
            is AdRange -> inner.enabled
            is AdLeaf -> false
        }
        is AdMidWrapper -> when (val inner = wrapper.inner) {
            is AdRange -> inner.enabled
            is AdLeaf -> false
        }
        else -> false
    }
    else -> false
}
