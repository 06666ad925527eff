package base

// The home screen's templates view model is the paged categories one.
typealias TemplatesViewModel = home.base.HomeTemplatesViewModel
