/* Stand-in for IndexBar's (com.mcxtzhang:indexlib, not served here) header-group contract. */
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
