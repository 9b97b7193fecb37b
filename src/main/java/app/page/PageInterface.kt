package app.page

/**
 * Marks a screen (activity or fragment) that list binders can reach through their adapter.
 */
interface PageInterface
