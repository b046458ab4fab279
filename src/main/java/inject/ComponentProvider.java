package inject;

import container.ComponentContainer;

public interface ComponentProvider {
    Object getRegistrars(ComponentContainer container);
}
