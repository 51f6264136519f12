/*
 * A value type with no fields: every instance equals every other, all share one fixed hash code,
 * and toString reports a fixed set of transport flags.
 */
package unnamed;

public final class TransportConfig {

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!(obj instanceof TransportConfig))
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 1174749461;
  }

  @Override
  public String toString() {
    return "TransportConfig(lanEnabled=true, libp2pEnabled=true, torEnabled=true, allowLibp2pRelay=true, torOnlyMode=false)";
  }

}
