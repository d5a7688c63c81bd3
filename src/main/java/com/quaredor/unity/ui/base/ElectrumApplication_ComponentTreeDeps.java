package com.quaredor.unity.ui.base;

/**
 * A manifest of dependencies required for components.
 */
public final class ElectrumApplication_ComponentTreeDeps {
}
