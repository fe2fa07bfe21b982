package app.di2;

/**
 * Module object for the asset-manager binding. Holds no state.
 */
public class AssetRoot {
}
