/*
 * An empty final class: it declares no fields or methods and holds no state.
 */
package app.crossword.yourealwaysbe.forkyzscanner;

public final class ForkyzScannerApplication_ComponentTreeDeps {
}
