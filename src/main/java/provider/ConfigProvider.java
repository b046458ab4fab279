package provider;

/** The configuration a managed component is made with. */
public interface ConfigProvider {}
