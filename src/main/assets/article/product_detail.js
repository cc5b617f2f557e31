// Product description page (ProductDetailFragment): once the page and its images have loaded, tell the
// app its height, so that the WebView is sized to the content.
window.addEventListener('load', function () {
    android.setWebviewHeight(document.body.scrollHeight);
});
