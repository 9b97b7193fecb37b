package app.ui.empty

/** Placeholder row for a post without comments. */
class EmptyCommentItem {
    companion object {
        /**
         * Each call returns a new instance; the class holds no state.
         */
        fun create() = EmptyCommentItem()
    }
}
