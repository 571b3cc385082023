/*
 * Server-side IModProxy whose commonInit and clientInit hooks both do nothing.
 */
package github.monkeybiznec.bedlam.server;

import github.monkeybiznec.bedlam.api.IModProxy;

public final class SServerProxy implements IModProxy {
    @Override
    public void commonInit() {}

    @Override
    public void clientInit() {}
}
