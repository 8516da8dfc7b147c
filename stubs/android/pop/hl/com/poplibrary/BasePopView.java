/* Stand-in for poplibrary (com.hl:poplibrary, not served here): how a pop opens and where it sits by its anchor. */
package pop.hl.com.poplibrary;

public final class BasePopView {
    /** FOLD: the pop unfolds downwards. */
    public enum ANIMATION { FOLD }

    /** The pop's top-left corner on the anchor's bottom-left, or on its bottom-right. */
    public enum GRAVITY { LEFTTOP_TO_LEFTBOTTOM, LEFTTOP_TO_RIGHTBOTTOM }
}
