package shared.download

/** The app side that a content SDK's news page is bound to (see app.page.host.PageHost.bind). */
interface DownloadSession
