#!/usr/bin/env bash
# Stand-in for the receipt printer (a device, not rebuilt): CUPS with a cups-pdf printer named
# "ticket", made the default, so a print job lands as a PDF in the user's ~/PDF.
# Run as root, once per machine.
set -euo pipefail

export DEBIAN_FRONTEND=noninteractive
apt-get update
# cups-bsd gives /usr/bin/lpr, through which Java spools; fonts-wqy-zenhei renders the Chinese text.
apt-get install -y cups cups-bsd printer-driver-cups-pdf fonts-wqy-zenhei

scheduler_running() { LC_ALL=C lpstat -r 2>/dev/null | grep -q '^scheduler is running'; }
if ! scheduler_running; then
    cupsd
    for _ in $(seq 1 50); do
        scheduler_running && break
        sleep 0.2
    done
fi

lpadmin -p ticket -E -v cups-pdf:/ -P /usr/share/ppd/cups-pdf/CUPS-PDF_opt.ppd
lpadmin -d ticket
lpstat -d
