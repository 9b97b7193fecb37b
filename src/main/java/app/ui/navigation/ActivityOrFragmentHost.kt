/*
 * Marker type that the navigation extensions act on only when it is a FragmentActivity or
 * Fragment.
 */
package app.ui.navigation

interface ActivityOrFragmentHost
