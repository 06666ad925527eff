package fetch;

// Stand-in for Firebase Remote Config's config container (its callers only pass it on).
public final class ConfigValues {}
