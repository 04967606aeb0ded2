package ai.ixreno.solve;

/**
 * Id that ActivityIxrenoBinding.bind looks up to find the solve web view.
 */
public abstract class R$id {
  public static int ixreno_solveWebView = 2131427961;
}
