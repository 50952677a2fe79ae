// Stand-in for LitePal's LitePalSupport, the entities' base class; nothing is called on it.
package org.litepal.crud;

public class LitePalSupport {
}
