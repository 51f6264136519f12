package unnamed;

/** The border modifier node a border draw lambda was made for (its receiver, not read when drawing). */
public final class ClientConfig {
}
