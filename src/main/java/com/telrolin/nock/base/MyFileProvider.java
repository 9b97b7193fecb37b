/*
 * Subclasses FileProvider with no changes and inherits all of its behaviour.
 */
package com.telrolin.nock.base;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
