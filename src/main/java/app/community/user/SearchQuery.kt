/*
 * Data-class wrapper for a search string, so two queries compare equal by their text.
 */
package app.community.user

data class SearchQuery(val query: String)
